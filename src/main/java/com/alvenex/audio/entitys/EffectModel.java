package com.alvenex.audio.entitys;

/**
 * One effect choice. viewType 0 shows it as an icon row (resId), any other value as a text pill.
 */
public class EffectModel {
    private String name;
    private int resId, viewType;

    /**
     * resId and viewType are left at 0, so the model shows as an icon row unless setViewType
     * changes it.
     */
    public EffectModel(String name) {
        this.name = name;
    }

    public EffectModel(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }

    /** Returns this entity, so a list can be filled in one expression. */
    public EffectModel setViewType(int viewType) {
        this.viewType = viewType;
        return this;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public int getViewType() {
        return viewType;
    }
}
