/*
 * Routes mail-merge data by its type. Types accepted by MergeRules.INSTANCE go through the local
 * processor and, if the type that comes out still matches, through the server processor as well.
 * Any other type comes back unprocessed in a new MergeEvent. The local step may rename the type,
 * and the renamed type is written back into mailMergeData before the server call.
 */
package o;

import android.content.Context;

public final class CompositeMergeProcessor implements MergeProcessor {

    private final MergeProcessor localMerge;
    private final MergeProcessor serverMerge;

    public CompositeMergeProcessor(
            MergeProcessor localMerge,
            MergeProcessor serverMailMerge
    ) {
        Checks.requireNonNull(localMerge, "localMerge");
        Checks.requireNonNull(serverMailMerge, "serverMailMerge");
        this.localMerge = localMerge;
        this.serverMerge = serverMailMerge;
    }

    @Override
    public MergeResult<MergeEvent> process(Context context,
                                           MailMergeData mailMergeData) {
        Checks.requireNonNull(context, "context");
        Checks.requireNonNull(mailMergeData, "mailMergeData");
        String type = mailMergeData.getType();
        if (MergeRules.INSTANCE.matches(type)) {
            return this.processLocal(context, mailMergeData);
        }
        return new MergeResult<>(new MergeEvent(type, mailMergeData));
    }

    private MergeResult<MergeEvent> processLocal(
            Context context,
            MailMergeData mailMergeData
    ) {
        String localEventType;
        String eventType = mailMergeData.getType();
        Checks.checkNotNull(eventType);
        MergeResult<MergeEvent> mergeResult = this.localMerge.process(context, mailMergeData);
        MergeEvent mergeEvent = mergeResult.getEvent();
        String string = mergeEvent != null ? mergeEvent.getType() : null;
        CharSequence charSequence = string;
        // After the flip on the next line, hasValue is true only when the local result carries a
        // non-empty event type. For example, a local event of type "x" replaces the original type,
        // while a null event or an empty type keeps the original.
        boolean hasValue = charSequence == null || charSequence.length() == 0;
        hasValue ^= true;
        if (hasValue) {
            MergeEvent resultEvent = mergeResult.getEvent();
            if (resultEvent != null) {
                localEventType = resultEvent.getType();
            } else {
                localEventType = null;
            }
            Checks.checkNotNull(localEventType);
        } else {
            localEventType = eventType;
        }
        // If the resolved type no longer matches, the server step is skipped and the local result
        // is returned as it is.
        if (MergeRules.INSTANCE.matches(localEventType)) {
            mailMergeData.setType(localEventType);
            mergeResult = this.serverMerge.process(context, mailMergeData);
        }
        return mergeResult;
    }
}
