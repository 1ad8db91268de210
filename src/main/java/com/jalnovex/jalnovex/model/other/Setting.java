/*
 * Holds one settings entry: a name plus three flags saying whether it is a section, shows an
 * accessory and is a destructive action, all false until set.
 */
package com.jalnovex.jalnovex.model.other;

public class Setting {
    private String name;
    private boolean isSection;
    private boolean showAccessory;
    private boolean isDestructiveAction;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSection() {
        return isSection;
    }

    public void setSection(boolean section) {
        isSection = section;
    }

    public boolean isShowAccessory() {
        return showAccessory;
    }

    public void setShowAccessory(boolean showAccessory) {
        this.showAccessory = showAccessory;
    }

    public boolean isDestructiveAction() {
        return isDestructiveAction;
    }

    public void setDestructiveAction(boolean destructiveAction) {
        isDestructiveAction = destructiveAction;
    }

    /**
     * Builds a one-line text with the name in quotes and all three flags, for logging.
     */
    @Override
    public String toString() {
        return "Setting {" +
                "name='" + name + '\'' +
                ", isSection=" + isSection +
                ", showAccessory=" + showAccessory +
                ", isDestructiveAction=" + isDestructiveAction +
                '}';
    }
}
