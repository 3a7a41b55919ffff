/*
 * Route argument helpers of the app's navigation: argument(name, type) declares one argument
 * (Navigation's navArgument). resolve is a route's viewModel(...): the view model of the class
 * from the owner's store, made by the factory with the extras when the store has none yet.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class UrlValidator {
    private UrlValidator() {
    }

    public static NamedArgument argument(String name, ArgumentType type) {
        return new NamedArgument(name, type);
    }

    public static ViewModel resolve(KClass modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory, CreationExtras extras,
            UiComposer composer) {
        return new ViewModelProvider(owner.getViewModelStore(), factory, extras).get(JvmClassMappingKt.getJavaClass(modelClass));
    }

    // Rethrows the cancellation of the coroutine of this context (kotlinx's ensureActive): a
    // failed fetch of a cancelled coroutine ends as cancelled, not as a network error.
    public static void validate(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }
}
