package com.rennelio.tool;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * The brands picked in the screen (filter) pages, in the order they were picked.
 * <p>
 * It is a List but no ArrayList on purpose: it travels on EventBus, and the screens tell brand
 * picks (ChoiceList) from category picks (ArrayList) by the event's type.
 */
public class ChoiceList<T> extends AbstractList<T> implements RandomAccess {
    private final ArrayList<T> items;

    public ChoiceList() {
        items = new ArrayList<>();
    }

    public ChoiceList(int capacity) {
        items = new ArrayList<>(capacity);
    }

    @Override
    public T get(int index) {
        return items.get(index);
    }

    @Override
    public T set(int index, T item) {
        return items.set(index, item);
    }

    @Override
    public void add(int index, T item) {
        items.add(index, item);
        modCount++;
    }

    @Override
    public T remove(int index) {
        modCount++;
        return items.remove(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
