/*
 * Supplies zero-argument factory lambdas, one per constant, whose invoke builds a new object on
 * every call according to classId. Kind 0 builds a UserViewModel and kind 3 an
 * InteractionViewModel. Kind 5 returns Unit without building anything. Kinds 1, 2, 4, 6 and any
 * other id build a plain BaseViewModel.
 */
package app.chat;

import com.elravan.eopen.user.viewmodel.UserViewModel;
import com.elravan.eopen.view.interaction.viewmodel.InteractionViewModel;
import com.elravan.lib_base.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates view models on demand; NO_OP only returns Unit.
public final class ViewModelFactory extends Lambda implements Function0 {
    /**
     * Every constant passes arity 0, matching Function0, and its second argument is the classId
     * that invoke switches on.
     */
    public static final ViewModelFactory USER_VIEW_MODEL = new ViewModelFactory(0, 0);
    public static final ViewModelFactory FIRST_BASE_VIEW_MODEL = new ViewModelFactory(0, 1);
    public static final ViewModelFactory SECOND_BASE_VIEW_MODEL = new ViewModelFactory(0, 2);
    public static final ViewModelFactory INTERACTION_VIEW_MODEL = new ViewModelFactory(0, 3);
    public static final ViewModelFactory THIRD_BASE_VIEW_MODEL = new ViewModelFactory(0, 4);
    public static final ViewModelFactory NO_OP = new ViewModelFactory(0, 5);
    public static final ViewModelFactory FOURTH_BASE_VIEW_MODEL = new ViewModelFactory(0, 6);
    public final int classId;

    public ViewModelFactory(int arity, int classId) {
        super(arity);
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return new UserViewModel();
            case 1:
                return new BaseViewModel();
            case 2:
                return new BaseViewModel();
            case 3:
                return new InteractionViewModel();
            case 4:
                return new BaseViewModel();
            case 5:
                return Unit.INSTANCE;
            // Kind 6 and any id not listed above land here.
            default:
                return new BaseViewModel();
        }
    }
}
