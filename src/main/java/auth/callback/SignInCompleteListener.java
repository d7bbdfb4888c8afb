/*
 * Routes the outcome of a Firebase sign-in task to its SignInHandler. A success goes to
 * handleSuccess with the stored Completer and the AuthResult. A failure goes to setResult after
 * ErrorMapper converts the task's exception.
 */
package auth.callback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

import response.Completer;
import resource.ErrorMapper;

public final class SignInCompleteListener implements OnCompleteListener, OnSuccessListener {

    public final Completer completer;
    public final SignInHandler owner;

    public SignInCompleteListener(SignInHandler owner, Completer completer) {
        this.completer = completer;
        this.owner = owner;
    }

    @Override
    public void onComplete(Task task) {
        SignInHandler owner = this.owner;
        if (task.isSuccessful()) {
            owner.handleSuccess(this.completer, (AuthResult) task.getResult());
        } else {
            owner.setResult(ErrorMapper.forFailure(task.getException()));
        }
    }

    /**
     * Casts the value to AuthResult without checking for success, because only successful tasks
     * call this listener.
     */
    @Override
    public void onSuccess(Object o) {
        this.owner.handleSuccess(this.completer, (AuthResult) o);
    }
}
