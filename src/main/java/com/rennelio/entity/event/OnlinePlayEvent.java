package com.rennelio.entity.event;

/**
 * Type 0 carries the member count (number) of the group whose id is given. Type 1 asks the host to
 * present a product: number is its position in the list and content its name.
 */
public class OnlinePlayEvent {

    private int type;
    private String id;
    private String number;
    private String content;

    public OnlinePlayEvent(String number, String content, int type) {
        this.number = number;
        this.content = content;
        this.type = type;
    }

    public OnlinePlayEvent(int type, String number, String id) {
        this.type = type;
        this.number = number;
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getContent() {
        return content;
    }
}
