package com.rennelio.view.custom.tagGroup;

/**
 * One tag of a TagListView: its title, an id the caller chooses, a status and whether it is
 * checked. For goods options status 0 means choosable, 1 chosen and 2 not available.
 */
public class Tag {

    private int id;
    private String title;
    private int status;
    private boolean checked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
