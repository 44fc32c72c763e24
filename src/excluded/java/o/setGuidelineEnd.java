/*
 * Sorts a container's widgets into groups of linked widgets, one pass per orientation. Then, for
 * each container dimension set to WRAP_CONTENT, it measures the groups and fixes that dimension to
 * the largest one. The entry method first runs the dimension test at the end of the class on every
 * widget, and stops before any change if one fails or is a setDpMargin. It then puts widgets into
 * lists, passes them and the container's chains to the public grouping method (horizontal first,
 * then vertical), merges groups for widgets flagged by cancelAll(), and picks the widest and
 * tallest groups. Both grouping methods edit the shared ArrayList of ReactiveGuide in place.
 */
package o;

import java.util.ArrayList;

public class setGuidelineEnd {

    /**
     * Returns true only if at least one container dimension was switched from WRAP_CONTENT to
     * FIXED. It returns false with nothing changed when a widget fails the dimension test or is a
     * setDpMargin. It also returns false once grouping leaves one group or none.
     */
    public static boolean ICustomTabsCallback(setReferencedIds constraintWidgetContainer, setMinHeight.ICustomTabsCallback measurer) {
        ArrayList<Barrier> constraintWidgets = constraintWidgetContainer.IconCompatParcelizer();
        int count = constraintWidgets.size();
        for (int i = 0; i < count; i++) {
            Barrier widget = constraintWidgets.get(i);
            // Passes the container's two dimension behaviours, then the widget's two. A single
            // failing widget makes the whole method return false before the counter or any group
            // is touched.
            if (!onNavigationEvent(constraintWidgetContainer.requestPostMessageChannel(),
                    constraintWidgetContainer.ICustomTabsService$Stub$Proxy(),
                    widget.requestPostMessageChannel(), widget.ICustomTabsService$Stub$Proxy())) {
                return false;
            }
            if (widget instanceof setDpMargin) {
                return false;
            }
        }

        // When the onConnectionFailed object exists, its counter is bumped only by calls that got
        // past the first loop.
        if (constraintWidgetContainer.onConnectionFailed  != null) {
            constraintWidgetContainer.onConnectionFailed.asBinder++;
        }

        // These lists are filled below. l1 and l2 hold setMargin widgets whose extraCallback() is
        // 0 or 1. l3 and l4 hold setType widgets. l5 and l6 hold widgets with no links in the
        // horizontal or vertical fields. Each list is created on first use, so a null list simply
        // means an empty list.
        ArrayList<setMargin> l1 = null;
        ArrayList<setMargin> l2 = null;
        ArrayList<setType> l3 = null;
        ArrayList<setType> l4 = null;
        ArrayList<Barrier> l5 = null;
        ArrayList<Barrier> l6 = null;
        for (int i = 0; i < count; i++) {
            Barrier widget = constraintWidgets.get(i);

            if (!onNavigationEvent(constraintWidgetContainer.requestPostMessageChannel(),
                    constraintWidgetContainer.ICustomTabsService$Stub$Proxy(),
                    widget.requestPostMessageChannel(), widget.ICustomTabsService$Stub$Proxy())) {
                setReferencedIds.extraCallback(0, widget, measurer,
                        constraintWidgetContainer.MediaBrowserCompat$ConnectionCallback$StubApi21,
                        setMinHeight.onNavigationEvent.onNavigationEvent);
            }

            // setMargin widgets are kept out of l5 and l6 below; they reach the grouping method
            // through l1 and l2 instead.
            boolean isOptimizable = widget instanceof setMargin;
            if (isOptimizable) {
                setMargin barrier = (setMargin) widget;
                if (barrier.extraCallback() == 0) {
                    if (l1 == null) {
                        l1 = new ArrayList<setMargin>();
                    }
                    l1.add(barrier);
                }
                if (barrier.extraCallback() == 1) {
                    if (l2 == null) {
                        l2 = new ArrayList<setMargin>();
                    }
                    l2.add(barrier);
                }
            }

            if (widget instanceof setType) {
                // A setTextureHeight goes to l3 when onPostMessage() is 0, to l4 when it is 1, and
                // to neither for any other value. Every other setType goes into both lists, so it
                // is grouped in both orientations.
                if (widget instanceof setTextureHeight) {
                    setTextureHeight barrier = (setTextureHeight) widget;
                    if (barrier.onPostMessage() == 0) {
                        if (l3 == null) {
                            l3 = new ArrayList<setType>();
                        }
                        l3.add(barrier);
                    }
                    if (barrier.onPostMessage() == 1) {
                        if (l4 == null) {
                            l4 = new ArrayList<setType>();
                        }
                        l4.add(barrier);
                    }
                } else {
                    setType barrier = (setType) widget;
                    if (l3 == null) {
                        l3 = new ArrayList<setType>();
                    }
                    l3.add(barrier);
                    if (l4 == null) {
                        l4 = new ArrayList<setType>();
                    }
                    l4.add(barrier);
                }
            }

            // The two fields checked here are the ones the grouping method follows for HORIZONTAL.
            // A widget with neither set that is not a setMargin or setTextureHeight still gets a
            // horizontal group through l5.
            if (widget.IPostMessageService.onMessageChannelReady == null
                    && widget.INotificationSideChannel$Stub$Proxy.onMessageChannelReady == null && !isOptimizable
                    && (!(widget instanceof setTextureHeight))) {
                if (l5 == null) {
                    l5 = new ArrayList<Barrier>();
                }
                l5.add(widget);
            }

            // Same rule for VERTICAL, using the three fields the grouping method follows in that
            // orientation.
            if (widget.write.onMessageChannelReady == null && widget.getDefaultImpl.onMessageChannelReady == null
                    && widget.onPostMessage.onMessageChannelReady == null
                    && !isOptimizable && (!(widget instanceof setTextureHeight))) {
                if (l6 == null) {
                    l6 = new ArrayList<Barrier>();
                }
                l6.add(widget);
            }
        }

        // The horizontal pass (orientation 0) runs l2, l3, the LEFT, RIGHT and CENTER chains, then
        // l5; the vertical pass mirrors it. Each call can join a group already in cw through ids
        // that earlier calls wrote into widgets, so the loop order decides which groups merge. A
        // setMargin with extraCallback() 1 is grouped horizontally and one with 0 vertically, the
        // same mapping the grouping method applies.
        ArrayList<ReactiveGuide> cw = new ArrayList<ReactiveGuide>();
        if (l2 != null) {
            for (setMargin barrier : l2) {
                onMessageChannelReady(barrier, 0, cw, null);
            }
        }
        if (l3 != null) {
            for (setType barrier : l3) {
                ReactiveGuide barrierChain = onMessageChannelReady(barrier, 0, cw, null);
                barrier.extraCallback(cw, 0, barrierChain);
                barrierChain.onMessageChannelReady(cw);
            }
        }

        // Each chain kind yields a MotionTelltales whose ICustomTabsCallback() list may be null,
        // which is why it is checked. Each chain is grouped from its extraCallbackWithResult
        // field. CENTER is queried in both passes, once per orientation.
        MotionTelltales chains = constraintWidgetContainer.onNavigationEvent(MotionTelltales.ICustomTabsCallback.LEFT);
        if (chains.ICustomTabsCallback() != null) {
            for (MotionTelltales chain : chains.ICustomTabsCallback()) {
                onMessageChannelReady(chain.extraCallbackWithResult, 0, cw, null);
            }
        }
        chains = constraintWidgetContainer.onNavigationEvent(MotionTelltales.ICustomTabsCallback.RIGHT);
        if (chains.ICustomTabsCallback() != null) {
            for (MotionTelltales chain : chains.ICustomTabsCallback()) {
                onMessageChannelReady(chain.extraCallbackWithResult, 0, cw, null);
            }
        }
        chains = constraintWidgetContainer.onNavigationEvent(MotionTelltales.ICustomTabsCallback.CENTER);
        if (chains.ICustomTabsCallback() != null) {
            for (MotionTelltales chain : chains.ICustomTabsCallback()) {
                onMessageChannelReady(chain.extraCallbackWithResult, 0, cw, null);
            }
        }
        if (l5 != null) {
            for (Barrier barrier : l5) {
                onMessageChannelReady(barrier, 0, cw, null);
            }
        }
        if (l1 != null) {
            for (setMargin barrier : l1) {
                onMessageChannelReady(barrier, 1, cw, null);
            }
        }
        if (l4 != null) {
            for (setType barrier : l4) {
                ReactiveGuide barrierChain = onMessageChannelReady(barrier, 1, cw, null);
                barrier.extraCallback(cw, 1, barrierChain);
                barrierChain.onMessageChannelReady(cw);
            }
        }

        chains = constraintWidgetContainer.onNavigationEvent(MotionTelltales.ICustomTabsCallback.TOP);
        if (chains.ICustomTabsCallback() != null) {
            for (MotionTelltales chain : chains.ICustomTabsCallback()) {
                onMessageChannelReady(chain.extraCallbackWithResult, 1, cw, null);
            }
        }
        chains = constraintWidgetContainer.onNavigationEvent(MotionTelltales.ICustomTabsCallback.BASELINE);
        if (chains.ICustomTabsCallback() != null) {
            for (MotionTelltales chain : chains.ICustomTabsCallback()) {
                onMessageChannelReady(chain.extraCallbackWithResult, 1, cw, null);
            }
        }
        chains = constraintWidgetContainer.onNavigationEvent(MotionTelltales.ICustomTabsCallback.BOTTOM);
        if (chains.ICustomTabsCallback() != null) {
            for (MotionTelltales chain : chains.ICustomTabsCallback()) {
                onMessageChannelReady(chain.extraCallbackWithResult, 1, cw, null);
            }
        }
        chains = constraintWidgetContainer.onNavigationEvent(MotionTelltales.ICustomTabsCallback.CENTER);
        if (chains.ICustomTabsCallback() != null) {
            for (MotionTelltales chain : chains.ICustomTabsCallback()) {
                onMessageChannelReady(chain.extraCallbackWithResult, 1, cw, null);
            }
        }
        if (l6 != null) {
            for (Barrier barrier : l6) {
                onMessageChannelReady(barrier, 1, cw, null);
            }
        }
        // For a widget whose cancelAll() is true, the group found for its horizontalGroup is
        // linked to the group found for its sendCustomAction. That second group is then given 2,
        // and the first is removed from cw. If either lookup returns null, nothing changes.
        for (int i = 0; i < count; i++) {
            Barrier widget = constraintWidgets.get(i);
            if (widget.cancelAll()) {
                ReactiveGuide beginGroup = onMessageChannelReady(cw, widget.horizontalGroup);
                ReactiveGuide endGroup = onMessageChannelReady(cw, widget.sendCustomAction);
                if (beginGroup != null && endGroup != null) {
                    beginGroup.extraCallback(0, endGroup);
                    endGroup.onMessageChannelReady(2);
                    cw.remove(beginGroup);
                }
            }
        }

        // With zero or one group there is nothing to choose between, so the container's dimensions
        // are left as they were.
        if (cw.size() <= 1) {
            return false;
        }

        int wrapFixedWidth = 0;
        int wrapFixedHeight = 0;
        ReactiveGuide widestChainWrap = null;
        ReactiveGuide tallestChainWrap = null;
        // We need to choose which group to keep on dimensions that are set to WRAP_CONTENT.
        if (constraintWidgetContainer.requestPostMessageChannel() == Barrier.extraCallback.WRAP_CONTENT) {
            // Each group whose extraCallbackWithResult() is not VERTICAL is reset to false and
            // measured HORIZONTAL against the container's onMessageChannelReady() value. The
            // comparison is strict and starts at 0, so groups measuring 120, 80 and 120 pick the
            // first 120. If every group measures 0, none is picked and the width stays
            // WRAP_CONTENT.
            for (ReactiveGuide chain : cw) {
                if (chain.extraCallbackWithResult() == VERTICAL) {
                    continue;
                }
                chain.extraCallbackWithResult(false);
                int width = chain.onNavigationEvent(constraintWidgetContainer.onMessageChannelReady(), HORIZONTAL);
                if (width > wrapFixedWidth) {
                    wrapFixedWidth = width;
                    widestChainWrap = chain;
                }
            }
            // Only when a group was picked is the container switched to FIXED with that width and
            // the winner flagged true; every other measured group stays false.
            if (widestChainWrap != null) {
                constraintWidgetContainer.onMessageChannelReady(Barrier.extraCallback.FIXED);
                constraintWidgetContainer.requestPostMessageChannel(wrapFixedWidth);
                widestChainWrap.extraCallbackWithResult(true);
            }
        }
        if (constraintWidgetContainer.ICustomTabsService$Stub$Proxy() == Barrier.extraCallback.WRAP_CONTENT) {
            // Mirrors the width step for height: groups equal to HORIZONTAL are skipped, and the
            // tallest group with a strictly positive height sets a FIXED container height.
            for (ReactiveGuide chain : cw) {
                if (chain.extraCallbackWithResult() == HORIZONTAL) {
                    continue;
                }
                chain.extraCallbackWithResult(false);
                int height = chain.onNavigationEvent(constraintWidgetContainer.onMessageChannelReady(), VERTICAL);
                if (height > wrapFixedHeight) {
                    wrapFixedHeight = height;
                    tallestChainWrap = chain;
                }
            }
            if (tallestChainWrap != null) {
                constraintWidgetContainer.onNavigationEvent(Barrier.extraCallback.FIXED);
                constraintWidgetContainer.setDefaultImpl(wrapFixedHeight);
                tallestChainWrap.extraCallbackWithResult(true);
            }
        }

        return widestChainWrap != null || tallestChainWrap != null;
    }

    /**
     * Linear search for the first group whose onNavigationEvent field equals id. It returns null
     * for an empty list or no match, which the merge step treats as nothing to do.
     */
    private static ReactiveGuide onMessageChannelReady(ArrayList<ReactiveGuide> chains, int id) {
        int size = chains.size();
        for (int i = 0; i < size; i++) {
            ReactiveGuide chain = chains.get(i);
            if (id == chain.onNavigationEvent) {
                return chain;
            }
        }
        return null;
    }

    /**
     * Puts a widget into a group for one orientation and returns that group; group is the group
     * being built, or null to start fresh. The widget's stored id is tried first, then, for a
     * setType, the id from ITrustedWebActivityCallback. Only if both fail is a new ReactiveGuide
     * created and appended to chains.
     */
    public static ReactiveGuide onMessageChannelReady(Barrier widget,
                                                 int orientation, ArrayList<ReactiveGuide> chains, ReactiveGuide group) {
        // Any orientation other than 0 reads sendCustomAction.
        int id = orientation == 0 ? widget.horizontalGroup : widget.sendCustomAction;
        // If the widget carries an id that differs from the group's, the first group in chains
        // whose extraCallback() matches absorbs the current group, which is then removed from
        // chains. With no match, the current group is kept.
        if (id != -1 && (group == null || id != group.onNavigationEvent)) {
            for (int j = 0; j < chains.size(); j++) {
                ReactiveGuide chain = chains.get(j);
                if (chain.extraCallback() == id) {
                    if (group != null) {
                        group.extraCallback(orientation, chain);
                        chains.remove(group);
                    }
                    group = chain;
                    break;
                }
            }
        } else if (id != -1) {
            // The id equals the group's onNavigationEvent, so the group is returned without
            // following the widget's links again. For example, id 5 with group.onNavigationEvent 5
            // returns the group unchanged.
            return group;
        }
        // Reached only with no group yet, for example when the id is -1 and null was passed.
        if (group == null) {
            if (widget instanceof setType) {
                int tempId = ((setType) widget).ITrustedWebActivityCallback(orientation);
                if (tempId != -1) {
                    for (int j = 0; j < chains.size(); j++) {
                        ReactiveGuide chain = chains.get(j);
                        if (chain.extraCallback() == tempId) {
                            group = chain;
                            break;
                        }
                    }
                }
            }
            if (group == null) {
                group = new ReactiveGuide(orientation);
            }
            chains.add(group);
        }
        // Links are followed only when extraCallbackWithResult(widget) returns true; otherwise the
        // group is returned as is. A setMargin hands the group to its onMessageChannelReady() in
        // VERTICAL when its extraCallback() is 0, and in HORIZONTAL otherwise, whatever
        // orientation was passed in.
        if (group.extraCallbackWithResult(widget)) {
            if (widget instanceof setMargin) {
                setMargin barrier = (setMargin) widget;
                barrier.onMessageChannelReady().onMessageChannelReady(barrier.extraCallback() == 0
                        ? VERTICAL : HORIZONTAL, chains, group);
            }
            // The widget stores group.extraCallback() as its id for this orientation; this is the
            // value the search above matches on later calls. The same chains list and group then
            // go to IPostMessageService and INotificationSideChannel$Stub$Proxy for HORIZONTAL, to
            // write, onPostMessage and getDefaultImpl otherwise, and to onTransact in both cases.
            if (orientation == HORIZONTAL) {
                widget.horizontalGroup = group.extraCallback();
                widget.IPostMessageService.onMessageChannelReady(orientation, chains, group);
                widget.INotificationSideChannel$Stub$Proxy.onMessageChannelReady(orientation, chains, group);
            } else {
                widget.sendCustomAction = group.extraCallback();
                widget.write.onMessageChannelReady(orientation, chains, group);
                widget.onPostMessage.onMessageChannelReady(orientation, chains, group);
                widget.getDefaultImpl.onMessageChannelReady(orientation, chains, group);
            }
            widget.onTransact.onMessageChannelReady(orientation, chains, group);
        }
        return group;
    }

    /**
     * Orientation codes used across the class: 0 selects horizontalGroup and the horizontal link
     * fields, and 1 the vertical ones. The entry method passes the same values as literals.
     */
    private static final int HORIZONTAL = 0;
    private static final int VERTICAL = 1;

    /**
     * Returns true if either the widget's horizontal behaviour or its vertical behaviour
     * can be handled against the container's behaviour in the same direction.
     */
    public static boolean onNavigationEvent(Barrier.extraCallback horizontalDimension,
                                      Barrier.extraCallback horizontalMatchConstraintsDimension,
                                      Barrier.extraCallback verticalDimension,
                                      Barrier.extraCallback verticalMatchConstraintsDimension) {

        // The caller passes the container's pair first and the widget's pair second. Each side
        // passes when the widget's behaviour is FIXED or WRAP_CONTENT, or MATCH_PARENT while the
        // container's behaviour on that side is not WRAP_CONTENT. For example, a MATCH_PARENT
        // widget inside a WRAP_CONTENT container fails that side, so the result rests on the other
        // side alone.
        boolean horizontalDependsOnText = verticalDimension == Barrier.extraCallback.FIXED
                || verticalDimension == Barrier.extraCallback.WRAP_CONTENT
                || (verticalDimension == Barrier.extraCallback.MATCH_PARENT
                && horizontalDimension != Barrier.extraCallback.WRAP_CONTENT);
        boolean verticalDependsOnText = verticalMatchConstraintsDimension == Barrier.extraCallback.FIXED
                || verticalMatchConstraintsDimension == Barrier.extraCallback.WRAP_CONTENT
                || (verticalMatchConstraintsDimension == Barrier.extraCallback.MATCH_PARENT
                && horizontalMatchConstraintsDimension != Barrier.extraCallback.WRAP_CONTENT);

        return horizontalDependsOnText || verticalDependsOnText;
    }
}
