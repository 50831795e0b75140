package app.listeners3;

import y0.p_2;

public final class PlaceholderCallback implements p_2.a_2 {
  public static final PlaceholderCallback signUpInstance = new PlaceholderCallback(0);
  public static final PlaceholderCallback mainInstance = new PlaceholderCallback(1);
  public final int kind;

  public PlaceholderCallback(int i) {
    this.kind = i;
  }

  @Override
  public final void b(y0.t_2 error) {
    switch (this.kind) {
      case 0: {
        // errors are ignored
        return;
      }
      default: {
        // errors are ignored
        return;
      }
    }
  }
}
