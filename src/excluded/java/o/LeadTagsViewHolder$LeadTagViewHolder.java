/*
 * Turns the loaded menu settings into an ordered list of view items for a tiled menu.
 * createTileViews takes out settings whose keys are in the known-keys set and records their
 * positions. It lays out up to the first five of the remaining settings as header tiles, with a
 * shape that depends on how many there are. It then puts the taken-out settings back, drops the
 * ordinary settings already shown as header tiles, and passes the rest to addTiles to group into
 * list tiles. buildViews hands each tile to a MenuViewBuilder and keeps only results that are not
 * empty containers.
 */
package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LeadTagsViewHolder$LeadTagViewHolder implements DataProvider {
    public static final Companion Companion = new Companion(null);
    private final Context context;
    private final MenuClickHandler menuClickHandler;
    /**
     * Passed to the MenuViewBuilder with the click handler; unlike the other two constructor
     * arguments it is not null-checked.
     */
    private final String menuGroup;

    public LeadTagsViewHolder$LeadTagViewHolder(Context context, MenuClickHandler menuClickHandler, String menuGroup) {
        ParamCheck.checkParam(context, "context");
        ParamCheck.checkParam(menuClickHandler, "onMenuItemClickListener");
        this.context = context;
        this.menuClickHandler = menuClickHandler;
        this.menuGroup = menuGroup;
    }

    @Override
    public Object provide() {
        return getViews();
    }

    public final ArrayList<ViewItemBase> getViews() {
        return buildViews(this.context);
    }

    /**
     * The steps must run in this order. Positions are collected before removeSubMenus uses them,
     * and header tiles are built from the filtered list before insertSubMenus changes it again.
     * Example: seven remaining settings give one TILE of two TILE_LARGE items and one TILE of
     * three TILE_SMALL items, and the last two are left for addTiles. An empty list gives no
     * header tiles.
     */
    private final List<TileView> createTileViews(Context context) {
        ArrayList<TileView> arrayList = new ArrayList<>();
        TileFactory tileFactory = new TileFactory();
        ArrayList<MenuSetting> arrayList2 = new MenuSettingLoader().load(context);
        LinkedHashMap<MenuSetting, Integer> collectSubMenuPositions = collectSubMenuPositions(arrayList2);
        removeSubMenus(arrayList2, collectSubMenuPositions);
        // The size branches are mutually exclusive. One setting becomes a single LIST_ITEM inside
        // a LIST tile, and two become two large items in one TILE.
        if (arrayList2.size() == 1) {
            TileView create = tileFactory.create(TileType.LIST);
            create.setChildViews(createTileViews(context, arrayList2, TileType.LIST_ITEM));
            arrayList.add(create);
        }
        if (arrayList2.size() == 2) {
            TileView create2 = tileFactory.create(TileType.TILE);
            create2.setChildViews(createTileViews(context, arrayList2, TileType.TILE_LARGE));
            arrayList.add(create2);
        }
        // With three settings, the first two are large tiles and the third is a list item under
        // its own LIST tile.
        if (arrayList2.size() == 3) {
            TileView create3 = tileFactory.create(TileType.TILE);
            List<MenuSetting> subList = arrayList2.subList(0, 2);
            ParamCheck.checkValue(subList, "menuSettings.subList(0, 2)");
            create3.setChildViews(createTileViews(context, subList, TileType.TILE_LARGE));
            arrayList.add(create3);
            TileView create4 = tileFactory.create(TileType.LIST);
            List<MenuSetting> subList2 = arrayList2.subList(2, 3);
            ParamCheck.checkValue(subList2, "menuSettings.subList(2, 3)");
            create4.setChildViews(createTileViews(context, subList2, TileType.LIST_ITEM));
            arrayList.add(create4);
        }
        if (arrayList2.size() == 4) {
            TileView create5 = tileFactory.create(TileType.TILE);
            List<MenuSetting> subList3 = arrayList2.subList(0, 2);
            ParamCheck.checkValue(subList3, "menuSettings.subList(0, 2)");
            create5.setChildViews(createTileViews(context, subList3, TileType.TILE_LARGE));
            arrayList.add(create5);
            TileView create6 = tileFactory.create(TileType.TILE);
            List<MenuSetting> subList4 = arrayList2.subList(2, 4);
            ParamCheck.checkValue(subList4, "menuSettings.subList(2, 4)");
            create6.setChildViews(createTileViews(context, subList4, TileType.TILE_LARGE));
            arrayList.add(create6);
        }
        // Only the first five settings are laid out here. The subList views are used at once,
        // before the list is changed again below.
        if (arrayList2.size() >= 5) {
            TileView create7 = tileFactory.create(TileType.TILE);
            List<MenuSetting> subList5 = arrayList2.subList(0, 2);
            ParamCheck.checkValue(subList5, "menuSettings.subList(0, 2)");
            create7.setChildViews(createTileViews(context, subList5, TileType.TILE_LARGE));
            arrayList.add(create7);
            TileView create8 = tileFactory.create(TileType.TILE);
            List<MenuSetting> subList6 = arrayList2.subList(2, 5);
            ParamCheck.checkValue(subList6, "menuSettings.subList(2, 5)");
            create8.setChildViews(createTileViews(context, subList6, TileType.TILE_SMALL));
            arrayList.add(create8);
        }
        // Restores the taken-out settings and removes those just laid out, so addTiles sees only
        // settings not yet shown.
        insertSubMenus(collectSubMenuPositions, arrayList2);
        addTiles(tileFactory, arrayList, arrayList2);
        return arrayList;
    }

    /**
     * Consecutive ordinary settings gather as LIST_ITEM children of one LIST tile. A SmartViews or
     * CustomApps key closes that list, adds its own tile and opens a fresh list. Example: [A,
     * SmartViews, B, C] gives LIST(A), SMART_VIEW, LIST(B, C). A trailing list is added only if it
     * holds items, so empty input adds nothing.
     */
    private final void addTiles(TileFactory tileFactory, ArrayList<TileView> arrayList, ArrayList<MenuSetting> arrayList2) {
        TileView create = tileFactory.create(TileType.LIST);
        for (MenuSetting menuSetting : arrayList2) {
            String key = menuSetting.getKey();
            if (ParamCheck.areEqual((Object) key, (Object) "SmartViews")) {
                ParamCheck.checkValue(menuSetting, "menuSetting");
                addTile(arrayList, menuSetting, create, tileFactory, TileType.SMART_VIEW);
                create = tileFactory.create(TileType.LIST);
            } else if (ParamCheck.areEqual((Object) key, (Object) "CustomApps")) {
                ParamCheck.checkValue(menuSetting, "menuSetting");
                addTile(arrayList, menuSetting, create, tileFactory, TileType.CUSTOM_MENU);
                create = tileFactory.create(TileType.LIST);
            } else {
                TileView create2 = tileFactory.create(this.context, menuSetting, TileType.LIST_ITEM);
                create.getChildViews().add(create2);
            }
        }
        if (!create.getChildViews().isEmpty()) {
            arrayList.add(create);
        }
    }

    /**
     * The pending list tile is added before the new tile so settings keep their order; an empty
     * list tile is dropped.
     */
    private final void addTile(ArrayList<TileView> arrayList, MenuSetting menuSetting, TileView tileView, TileFactory tileFactory, TileType tileType) {
        TileView create = tileFactory.create(this.context, menuSetting, tileType);
        if (!tileView.getChildViews().isEmpty()) {
            arrayList.add(tileView);
        }
        arrayList.add(create);
    }

    /**
     * The cap is taken before insertion, so it counts the ordinary settings that createTileViews
     * laid out, at most five. Entries come back in their original list order, so inserting each at
     * its recorded index rebuilds the original order. A failed insertion is logged and that entry
     * is skipped.
     */
    private final void insertSubMenus(LinkedHashMap<MenuSetting, Integer> linkedHashMap, ArrayList<MenuSetting> arrayList) {
        int i;
        if (arrayList.size() > 5) {
            i = 5;
        } else {
            i = arrayList.size();
        }
        for (Map.Entry<MenuSetting, Integer> entry : linkedHashMap.entrySet()) {
            try {
                Integer value = entry.getValue();
                ParamCheck.checkValue(value, "entry.value");
                arrayList.add(value.intValue(), entry.getKey());
            } catch (Exception e) {
                ErrorLog.logError("Exception in for loop of insertBackMenusWithSubMenusToTheList " + e.getMessage(), "MenuItemListProvider");
            }
        }
        removeAddedMenus(arrayList, i);
    }

    /**
     * Walks from the front and removes the first i settings whose key is not a known key. Example:
     * with i = 2 and keys [K, a, b, c], where only K is known, a and b are removed and c stays. A
     * failure is logged and ends the walk.
     */
    private final void removeAddedMenus(ArrayList<MenuSetting> arrayList, int i) {
        int i2 = 0;
        int i3 = 0;
        while (i2 < arrayList.size()) {
            try {
                MenuSetting menuSetting = arrayList.get(i2);
                ParamCheck.checkValue(menuSetting, "menuSettings[position]");
                MenuSetting menuSetting2 = menuSetting;
                if (!LeadVCardViewHolder.knownMenuKeys.getKeys().contains(menuSetting2.getKey()) && i3 < i) {
                    arrayList.remove(menuSetting2);
                    i3++;
                    // Stepping back cancels the increment below, because the removal shifts the
                    // next item into this index.
                    i2--;
                }
                i2++;
            } catch (Exception e) {
                ErrorLog.logError("Exception in removeAlreadyAddedMenuSettings " + e.getMessage(), "MenuItemListProvider");
                return;
            }
        }
    }

    /**
     * Makes one tile of the given type for each setting, in list order.
     */
    private final ArrayList<TileView> createTileViews(Context context, List<? extends MenuSetting> list, TileType tileType) {
        TileFactory tileFactory = new TileFactory();
        ArrayList<TileView> arrayList = new ArrayList<>();
        for (MenuSetting menuSetting : list) {
            arrayList.add(tileFactory.create(context, menuSetting, tileType));
        }
        return arrayList;
    }

    /**
     * Maps each known-key setting to its index, in list order. indexOf finds the first equal
     * element, so settings that are equal share one map entry with the first index.
     */
    private final LinkedHashMap<MenuSetting, Integer> collectSubMenuPositions(ArrayList<MenuSetting> arrayList) {
        LinkedHashMap<MenuSetting, Integer> linkedHashMap = new LinkedHashMap<>();
        for (MenuSetting menuSetting : arrayList) {
            if (LeadVCardViewHolder.knownMenuKeys.getKeys().contains(menuSetting.getKey())) {
                Map<MenuSetting, Integer> map = linkedHashMap;
                ParamCheck.checkValue(menuSetting, "menuSetting");
                map.put(menuSetting, Integer.valueOf(arrayList.indexOf(menuSetting)));
            }
        }
        return linkedHashMap;
    }

    private final void removeSubMenus(ArrayList<MenuSetting> arrayList, LinkedHashMap<MenuSetting, Integer> linkedHashMap) {
        int i = 0;
        Collection<Integer> values = linkedHashMap.values();
        ParamCheck.checkValue(values, "positionMap.values");
        // Positions are removed in ascending order, shifted by the number already removed
        for (Integer num : CollectionUtils.sorted(values)) {
            try {
                // Example: positions 1 and 4 remove index 1, then index 3, which now holds the
                // item that was at 4. A failed removal is logged and does not add to the shift.
                arrayList.remove(num.intValue() - i);
                i++;
            } catch (Exception e) {
                ErrorLog.logError("Exception in removeMenusWithSubMenus " + e.getMessage(), "MenuItemListProvider");
            }
        }
    }

    /**
     * Converts tiles in order and skips any built view that is a container with no items or no
     * children, so empty sections never reach the result.
     */
    private final ArrayList<ViewItemBase> buildViews(Context context) {
        ArrayList<ViewItemBase> arrayList = new ArrayList<>();
        MenuViewBuilder menuViewBuilder = new MenuViewBuilder(this.menuClickHandler, this.menuGroup);
        for (TileView tileView : createTileViews(context)) {
            ViewItemBase buildView = menuViewBuilder.buildView(context, tileView);
            if (!((buildView instanceof LabelValueTypeViewHolder_ViewBinding) && ((LabelValueTypeViewHolder_ViewBinding) buildView).getItems().isEmpty()) && !((buildView instanceof DetailsSectionViewHolder_ViewBinding) && ((DetailsSectionViewHolder_ViewBinding) buildView).getItems().isEmpty()) && !((buildView instanceof EmailTypeViewHolder_ViewBinding) && ((EmailTypeViewHolder_ViewBinding) buildView).getItems().isEmpty()) && !((buildView instanceof LeadTagsViewHolder) && ((LeadTagsViewHolder) buildView).getChildren().isEmpty())) {
                arrayList.add(buildView);
            }
        }
        return arrayList;
    }

    /**
     * Holds no state and is used only as the shared static instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(ConstructorMarker constructorMarker) {
            this();
        }
    }
}
