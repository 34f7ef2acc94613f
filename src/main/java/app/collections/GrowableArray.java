/*
 * Keeps an ordered run of objects in an Object array with a separate size count. It grows the
 * array as needed and shifts the tail for inserts and removals. Every method that adds elements
 * calls ensureCapacity first, so writes at index size or beyond stay inside the array.
 */
package app.collections;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

import kotlin.collections.ArraysKt;

public final class GrowableArray implements RandomAccess {

   public ArrayBackedList owner;
   public Object[] items = new Object[0];

   public int size = 0;

   /**
    * 插入元素
    */
   public final void insert(int index, Object element) {
      // Index must lie in 0..size. Elements from index to size - 1 move one slot right before the
      // new element is written.
      ensureCapacity(size + 1);
      Object[] array = items;
      if (index != size) {
         ArraysKt.copyInto(array, array, index + 1, index, size);
      }
      array[index] = element;
      ++size;
   }

   /**
    * 增加元素
    */
   public final void add(Object element) {
      ensureCapacity(size + 1);
      Object[] array = items;
      array[size] = element;
      ++size;
   }

   /**
    * 增加多个元素
    */
   public final void insertAll(int index, GrowableArray elements) {
      if (elements.size == 0) {
         return;
      }
      // Shifts the tail right by the other array's size, then copies that array's first
      // elements.size items into the gap.
      ensureCapacity(size + elements.size);
      Object[] dest = items;
      if (index != size) {
         ArraysKt.copyInto(dest, dest, index + elements.size, index, size);
      }
      Object[] src = elements.items;
      ArraysKt.copyInto(src, dest, index, 0, elements.size);
      size += elements.size;
   }

   public final boolean addAll(int index, Collection elements) {
      if (elements.isEmpty()) {
         return false;
      }
      // Relies on the collection's size matching the number of elements it iterates over.
      ensureCapacity(size + elements.size());
      Object[] dest = items;
      if (index != size) {
         ArraysKt.copyInto(dest, dest, index + elements.size(), index, size);
      }
      int counter = index;
      for (Object element : elements) {
         dest[counter] = element;
         ++counter;
      }

      size += elements.size();
      return true;
   }

   public final void clear() {
      Object[] array = items;
      int i = size - 1;
      if (i >= 0) {
         // Nulls slots from size - 1 down to 0 so their objects are no longer referenced. The
         // array's capacity is kept.
         while (true) {
            int next = i - 1;
            array[i] = null;
            if (next < 0) {
               break;
            }
            i = next;
         }
      }
      size = 0;
   }

   public final void ensureCapacity(int minCapacity) {
      // Grows to at least double the length. A length of 4 needing 5 becomes 8, and a length of 0
      // needing 1 becomes 1.
      if (items.length < minCapacity) {
         Object[] grown = Arrays.copyOf(items, Math.max(minCapacity, items.length * 2));
         items = grown;
      }
   }

   public final Object removeAt(int index) {
      Object[] array = items;
      Object item = array[index];
      // Removing the last element skips the shift. Otherwise the tail moves one slot left, and the
      // freed last slot is nulled.
      if (index != size - 1) {
         ArraysKt.copyInto(array, array, index, index + 1, size);
      }
      array = items;
      --size;
      array[size] = null;
      return item;
   }
}
