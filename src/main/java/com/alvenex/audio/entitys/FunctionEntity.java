package com.alvenex.audio.entitys;

/**
 * One tile of the tool grid: type is the key the click switch tests, name and icon are shown.
 */
public class FunctionEntity {
    private int type, icon;
    private String name;

    /**
     * The arguments come as type, name, icon, which is not the order the fields are declared in.
     */
    public FunctionEntity(int type, String name, int icon) {
        this.type = type;
        this.name = name;
        this.icon = icon;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
