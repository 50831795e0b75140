/*
 * Merges and freezes repeated-field lists stored at raw field offsets inside message objects,
 * reading and writing them through UnsafeAccess.
 */
package app.messages;

import java.util.List;
import support.MergeFactory;

public final class ListMerger extends MergeTarget {
   public ListMerger(MergeFactory factory) {
      super(null);
   }

   public static <E> ProtoList<E> readList(Object target, long offset) {
      return (ProtoList)UnsafeAccess.getObject(target, offset);
   }

   @Override
   public final <L> void mergeList(Object target, Object source, long offset) {
      ProtoList<L> mutableThis = readList(target, offset);
      ProtoList<L> mutableThat = readList(source, offset);
      int size = mutableThis.size();
      int sourceSize = mutableThat.size();
      // Appends only when both lists are non-empty, first copying a non-mutable target with room
      // for both, e.g. sizes 2 and 3 give a copy sized for 5.
      if (size > 0 && sourceSize > 0) {
         if (!mutableThis.isMutable()) {
            mutableThis = mutableThis.mutableCopyWithCapacity(sourceSize + size);
         }

         mutableThis.addAll(mutableThat);
      }

      List oImpl;
      // An empty target takes the source list object itself, so both then share one list; a
      // non-empty target keeps its own, possibly grown, list.
      if (size > 0) {
         oImpl = mutableThis;
      } else {
         oImpl = mutableThat;
      }

      UnsafeAccess.putObject(target, offset, oImpl);
   }

   @Override
   public final void makeImmutable(Object target, long offset) {
      Object o = readList(target, offset);
      ((ProtoList)o).makeImmutable();
   }
}
