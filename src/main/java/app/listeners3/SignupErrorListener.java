package app.listeners3;

import y0.p_2;

public class SignupErrorListener implements p_2.a_2 {
  public SignupErrorListener(final ReferralResponseListener3 owner) {
  }

  @Override
  public void b(final y0.t_2 volleyError) {}
}
