// Piece of TrimProgressCallback.java: its lines that are not in the build (variant 1, a chunk
// writer over internal.LongRef and link.SyncContinuation, names that stand nowhere), kept verbatim until they stand in it.
import internal.LongRef;
import internal.ScreenOwner;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import link.SyncContinuation;
// ----
   public TrimProgressCallback(FileOutputStream stream, ArrayList chunks, LongRef offset) {
      super(1, ScreenOwner.class, "emit", "build$lambda$0$emit(Ljava/io/FileOutputStream;Ljava/util/ArrayList;Lkotlin/jvm/internal/Ref$LongRef;[B)V", 0);
      this.variant = 1;
      this.request = stream;
      this.model = chunks;
      this.durationRef = offset;
   }

// ----
            default: {
               byte[] bytes = (byte[])value;
               Intrinsics.checkNotNullParameter(bytes, "p0");
               FileOutputStream stream = (FileOutputStream)request;
               Collection chunks = (ArrayList)model;
               LongRef offset = (LongRef)durationRef;
               // The write happens before the chunk is recorded. If it throws, no chunk is added
               // and offset stays unchanged.
               stream.write(bytes);
               // offset.element is the start of this chunk and then advances by its length. Chunks
               // of 100 and 50 bytes get offsets 0 and 100, leaving 150.
               chunks.add(new SyncContinuation(offset.element, bytes.length, null, null, 12, null));
               offset.element += (long)bytes.length;
               return unit;
            }
