package app.listeners3;

import android.widget.Toast;

import com.galmenia.smartearn.WatchVideoActivity;

import y0.p_2;

public final class ErrorToastListener implements p_2.a_2 {
  public final int kind;
  public final Object owner;

  public ErrorToastListener(Object obj, int i) {
    this.owner = obj;
    this.kind = i;
  }

  @Override
  public final void b(y0.t_2 error) {
    switch (this.kind) {
      case 0: {
        showErrorToast((RegisterFragment) this.owner, error);
        return;
      }
      default: {
        hideLoadingView((WatchVideoActivity) this.owner, error);
        return;
      }
    }
  }

  private static void showErrorToast(RegisterFragment registerFragment, y0.t_2 error) {
    Toast.makeText(registerFragment.getActivity(), "" + error.getMessage(), 0).show();
  }

  private static void hideLoadingView(WatchVideoActivity watchVideoActivity, y0.t_2 error) {
    watchVideoActivity.loadingView.setVisibility(8);
  }
}
