package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ReviewServiceStub extends BinderBase implements IReviewService {
    // Returns the local implementation when the binder lives in this process, otherwise a proxy for it.
    public static IReviewService asInterface(IBinder binder) {
        // A null binder yields null instead of a proxy, so callers must check the result.
        if(binder == null) {
            return null;
        }

        // Only an implementation registered under this exact descriptor string is returned
        // directly; any other binder is wrapped.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        return ((localInterface instanceof IReviewService)) ? ((IReviewService)localInterface) : new ReviewServiceProxy(binder);
    }

    protected ReviewServiceStub() {
        super(null);
    }
}
