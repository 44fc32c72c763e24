package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class TextRecognizerCreatorStub extends BaseBinderStub implements ITextRecognizerCreator {
    /**
     * A null binder yields null instead of a proxy.
     */
    public static ITextRecognizerCreator asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.mlkit.vision.text.aidls.ITextRecognizerCreator");
        // A same-process binder returns its local object; otherwise calls go through a proxy.
        if (queryLocalInterface instanceof ITextRecognizerCreator) {
            return (ITextRecognizerCreator) queryLocalInterface;
        }
        return new TextRecognizerCreatorProxy(iBinder);
    }
}
