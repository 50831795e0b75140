package app.listeners3;

import y0.p_2;
import y0.t_2;

/**
 * Drops request errors without any feedback. The fragment argument is not kept.
 */
public class ReferralErrorListener
  implements p_2.a_2
{
  public ReferralErrorListener(LoginFragment loginFragment)
  {
  }

  @Override
  public void b(t_2 error)
  {
    // Errors are ignored.
  }
}
