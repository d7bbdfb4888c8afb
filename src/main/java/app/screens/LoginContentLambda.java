/*
 * Holds two composable bodies in one class. The constructor chosen sets $id, and invoke switches
 * on it. Id 0 places a card whose content is an AuthContentCallbacksImpl built from the captured
 * values. Id 1 lays out screen content through AppUiUtils.screenContent and, while the captured
 * MutableState holds true, adds a confirm dialog. That dialog's two remembered ClickHandler
 * callbacks both receive the same state. Several fields hold different types depending on the id,
 * and invoke casts them back, so each constructor and its id must stay in step.
 */
package app.screens;

import android.content.Context;

import com.google.firebase.auth.FirebaseUser;

import functions.Function0;
import functions.Function2;
import coroutines.CoroutineScope;
import material.SnackbarHostState;
import runtime.MutableState;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerEmptyValue;
import core.Unit;
import app.lecture2.PlaylistViewModel;
import app.lecture2.StubPlaylistDetailViewModel;
import app.ui.lambdas.MainActivityNavigationLambda;
import material.AppBarKt;
import app.compose.runtime.ComposableLambdaKt;
import app.lecture.ui.NavHostContentLambda;
import app.dispatch2.AppUiUtils;
import app.util3.AppHelpers;
import groups.GroupHelpers;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShape;
import shapes.CornerShapes;
import ui.Alignments;
import ui.DefaultLoader;
import ui.Modifier;

public final class LoginContentLambda implements Function2 {
    // Selects which composable body invoke runs
    public final int $id;
    public final Context $context;
    public final String $email;
    public final Function0 $onLogin;
    public final SnackbarHostState $scaffoldState;
    public final String $sendingState;
    /**
     * Id 0 stores a MutableState here and id 1 a PaddingValues. invoke casts according to the id,
     * so a value of the other kind throws ClassCastException.
     */
    public final Object $surfaceColor;
    /**
     * In id 1 its value is unboxed as a Boolean, so a null value throws NullPointerException
     * there.
     */
    public final MutableState $surfaceShape;
    /**
     * Holds a FirebaseUser for id 0 and a PlaylistViewModel for id 1.
     */
    public final Object $selectedDate;
    /**
     * Both bodies cast this back to kotlinx.coroutines.CoroutineScope before use.
     */
    public final CoroutineScope $scope;
    /**
     * Holds a StubPlaylistDetailViewModel for id 0 and a String for id 1.
     */
    public final Object $message;

    /**
     * Builds the id 0 body. onLogin must be a MainActivityNavigationLambda, because invoke casts
     * $onLogin back to that class. email goes to $email and str goes to $sendingState.
     */
    public LoginContentLambda(SnackbarHostState scaffoldState, MainActivityNavigationLambda onLogin, MutableState surfaceShape, MutableState surfaceColor, Context context, FirebaseUser selectedDate, StubPlaylistDetailViewModel stubPlaylistDetailViewModel, String email, String str, kotlinx.coroutines.CoroutineScope scope) {
        this.$id = 0;
        this.$scaffoldState = scaffoldState;
        this.$onLogin = onLogin;
        this.$surfaceShape = surfaceShape;
        this.$surfaceColor = surfaceColor;
        this.$context = context;
        this.$selectedDate = selectedDate;
        this.$message = stubPlaylistDetailViewModel;
        this.$email = email;
        this.$sendingState = str;
        this.$scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The inner d_2.d call takes 1.0f and the base. Its result is passed to
                        // d_2.t together with Alignments.CENTER and 2.
                        Modifier modifier = androidx.compose.foundation.layout.d_2.t(androidx.compose.foundation.layout.d_2.d(1.0f,
                                DefaultLoader.INSTANCE), Alignments.CENTER, 2);
                        RoundedCornerShape shape = CornerShapes.rounded(16);
                        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.$scope;
                        MainActivityNavigationLambda onLogin = (MainActivityNavigationLambda) this.$onLogin;
                        MutableState surfaceShape = this.$surfaceShape;
                        MutableState surfaceColor = (MutableState) this.$surfaceColor;
                        FirebaseUser user = (FirebaseUser) this.$selectedDate;
                        Context context = this.$context;
                        StubPlaylistDetailViewModel stubPlaylistDetailViewModel = (StubPlaylistDetailViewModel) this.$message;
                        SnackbarHostState scaffoldState = this.$scaffoldState;
                        String email = this.$email;
                        String sendingState = this.$sendingState;
                        // A fresh AuthContentCallbacksImpl is created on each pass that is not
                        // skipped. It is wrapped by composableLambda under the fixed key
                        // -2088074228. Its arguments follow the id 0 constructor's order, so
                        // adding a captured value means changing both places.
                        AppBarKt.card(modifier, shape, null, null, null,
                                ComposableLambdaKt.composableLambda(-2088074228, new AuthContentCallbacksImpl(scaffoldState, onLogin, surfaceShape, surfaceColor, context, user, stubPlaylistDetailViewModel, email, sendingState, scope), composer),
                                composer, 196614, 28);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The padding comes from $surfaceColor, which the id 1 constructor fills
                        // with contentPadding.
                        Modifier modifier = androidx.compose.foundation.layout.a_2.j(DefaultLoader.INSTANCE, (PaddingValues) this.$surfaceColor);
                        SnackbarHostState scaffoldState = this.$scaffoldState;
                        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.$scope;
                        PlaylistViewModel playlistViewModel = (PlaylistViewModel) this.$selectedDate;
                        Context context = this.$context;
                        String email = this.$email;
                        Function0 onLogin = this.$onLogin;
                        String sendingState = this.$sendingState;
                        String message = (String) this.$message;
                        // Runs before the dialog check, so the screen content is emitted on every
                        // pass that is not skipped, and a shown dialog follows it in the same
                        // composition.
                        AppUiUtils.screenContent(
                                playlistViewModel,
                                true,
                                modifier,
                                new NavHostContentLambda(scope, playlistViewModel, context, email, onLogin, scaffoldState, sendingState, message),
                                composer,
                                56);
                        MutableState surfaceShape = this.$surfaceShape;
                        // When the value is false the replaceable group is never started, so the
                        // remembered slots below are not visited on that pass.
                        if ((Boolean) surfaceShape.getValue()) {
                            // Dialog callbacks are remembered so recomposition reuses them
                            composer.startReplaceableGroup(-484338198);
                            // On the first pass the slot holds ComposerCompanion.EMPTY, so a
                            // ClickHandler is created and stored. Later passes get that stored
                            // object back.
                            Object objN = composer.rememberedValue();
                            ComposerEmptyValue composerEmptyValue = ComposerCompanion.EMPTY;
                            if (objN == composerEmptyValue) {
                                // Both handlers get the same surfaceShape state and differ only in
                                // the int: 24 here and 25 below.
                                objN = new ClickHandler(surfaceShape, 24);
                                composer.updateRememberedValue(objN);
                            }
                            Function0 positiveAction = (Function0) objN;
                            // The second callback is read through GroupHelpers.nextGroupValue
                            // under its own key, then checked against EMPTY in the same way.
                            Object objF = GroupHelpers.nextGroupValue(-484335702, composer, false);
                            if (objF == composerEmptyValue) {
                                objF = new ClickHandler(surfaceShape, 25);
                                composer.updateRememberedValue(objF);
                            }
                            Function0 negativeAction = (Function0) objF;
                            // Closes the group opened by startReplaceableGroup above. Both calls
                            // sit on the same path, so the groups stay balanced.
                            composer.endGroup(false);
                            // Gets $context, a null second argument and the two remembered
                            // callbacks.
                            AppHelpers.confirmDialog(this.$context, null, positiveAction, negativeAction, composer, 3464);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds the id 1 body. The padding, view model and message string are stored in fields named
     * for id 0's values, and invoke casts them back for id 1.
     */
    public LoginContentLambda(PaddingValues contentPadding, PlaylistViewModel playlistViewModel, Context context, kotlinx.coroutines.CoroutineScope scope, String email, Function0 onLogin, SnackbarHostState scaffoldState, String str, String str2, MutableState surfaceShape) {
        this.$id = 1;
        this.$surfaceColor = contentPadding;
        this.$selectedDate = playlistViewModel;
        this.$context = context;
        this.$scope = scope;
        this.$email = email;
        this.$onLogin = onLogin;
        this.$scaffoldState = scaffoldState;
        this.$sendingState = str;
        this.$message = str2;
        this.$surfaceShape = surfaceShape;
    }
}
