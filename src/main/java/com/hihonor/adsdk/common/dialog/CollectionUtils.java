/*
 * Null-tolerant helpers for lists, collections and arrays. Lookups return null instead of throwing
 * when the list is null or the index is out of range, and size treats null as zero so the other
 * helpers can build on it. Null-stripping copies and array conversion return fresh ArrayLists, and
 * errors during in-place removal or reversal are logged rather than thrown.
 */
package com.hihonor.adsdk.common.dialog;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.adsdk.common.log.Logger2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class CollectionUtils {
    private static final String TAG = "CollectionUtils";

    @Nullable
    public static <T> T getFirst(List<? extends T> list) {
        // isEmpty covers both null and empty lists, so get(0) is reached only when an element
        // exists.
        return (T) (isEmpty(list) ? null : list.get(0));
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    /**
     * Removal goes through the iterator, the only safe way to modify while iterating; if the
     * collection rejects removal, earlier removals stay and the error is logged.
     */
    public static void removeNullElements(@NonNull Collection<?> collection) {
        try {
            Logger2.d(TAG, "removeNullElement");
            Iterator<?> it = collection.iterator();
            while (it.hasNext()) {
                if (it.next() == null) {
                    it.remove();
                }
            }
        } catch (Exception e) {
            Logger2.e(TAG, "remove null element error. " + e.getMessage());
        }
    }

    @Nullable
    public static <T> T getItem(List<? extends T> list, @IntRange(from = 0) int index) {
        // This check is needed because the size comparison alone would let -1 through on a
        // non-empty list; index 3 on a three-element list returns null.
        if (index < 0) {
            return null;
        }
        return index < size(list) ? list.get(index) : null;
    }

    @Nullable
    public static <T> T getLast(List<? extends T> list) {
        // A null list gives size 0 and returns null; a size of 4 returns the element at index 3.
        int size = size(list);
        return (T) (size == 0 ? null : list.get(size - 1));
    }

    public static void reverseList(List<?> list) {
        try {
            Collections.reverse(list);
        } catch (UnsupportedOperationException e) {
            Logger2.e(TAG, "reverse list error. " + e.getMessage());
        }
    }

    public static <T> boolean addToList(List<T> list, T element) {
        if (Objects.isNull(list)) {
            return false;
        }
        return list.add(element);
    }

    public static <T> Collection<T> copyWithoutNulls(@NonNull Collection<T> collection) {
        // The result is a new list even for empty input, so callers never modify the source.
        if (isEmpty(collection)) {
            Logger2.w(TAG, "collection is empty.");
            return new ArrayList<>(0);
        }
        // Nulls are stripped from a copy, leaving the caller's collection untouched.
        Collection<T> newCollection = new ArrayList<>(collection);
        removeNullElements(newCollection);
        return newCollection;
    }

    public static <T> Collection<T> arrayToList(@NonNull T[] array) {
        if (Objects.isNull(array) || array.length == 0) {
            Logger2.w(TAG, "array is null.");
            return new ArrayList<>(0);
        }
        // Null elements are skipped, so {a, null, b} yields [a, b].
        Collection<T> newCollection = new ArrayList<>(array.length);
        for (T t : array) {
            if (Objects.isNull(t)) {
                Logger2.i(TAG, (Object) "array element is null.");
            } else {
                newCollection.add(t);
            }
        }
        return newCollection;
    }

    public static <T> void forEachElement(Iterable<T> iterable, ElementAction<? super T> action) {
        // A null iterable or action is a logged no-op.
        if (Objects.isNull(iterable) || Objects.isNull(action)) {
            Logger2.i(TAG, (Object) "collection or action is null");
            return;
        }
        for (T t : iterable) {
            action.accept(t);
        }
    }

    public static int size(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }
}
