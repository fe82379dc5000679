/*
 * Ties a callback to an observer that is registered on a lifecycle source as soon as the binding
 * is built. The source is held only weakly, so the binding does not keep it alive. The observer
 * keeps a back reference to this binding.
 */
package unnamed;

import java.lang.ref.WeakReference;

import org.chromium.base.Callback;

public final class CallbackBinding {
    public final BindingObserver observer;
    public final WeakReference sourceRef;
    public final Callback callback;

    public CallbackBinding(ObservableSource lifecycle, Callback callback) {
        BindingObserver observer = new BindingObserver();
        // The back reference is set before addObserver, so the observer already points to its
        // binding once it is registered.
        observer.binding = this;
        this.observer = observer;
        this.sourceRef = new WeakReference(lifecycle);
        this.callback = callback;
        lifecycle.addObserver(observer);
    }
}
