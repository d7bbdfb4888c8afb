/*
 * Listens for a task's outcome and forwards it to static hooks on the RemoteConfigManager it was
 * built with: success goes to b along with the Boolean, and failure goes to a along with the
 * exception.
 */
package app.perf;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigListener implements OnSuccessListener, OnFailureListener {
  public final RemoteConfigManager configManager;

  public RemoteConfigListener(RemoteConfigManager configManager) {
    this.configManager = configManager;
  }

  @Override
  public void onSuccess(Object success) {
    // A success value that is not a Boolean throws ClassCastException; null passes the cast.
    RemoteConfigManager.b(configManager, (Boolean) success);
  }

  @Override
  public void onFailure(Exception e) {
    RemoteConfigManager.a(configManager, e);
  }
}
