/*
 * Recognises one image container format by peeking at its first twelve bytes, then hands all
 * reading, seeking and output setup to an ImageDelegate built for a fixed MIME type. The
 * constructor kind picks both that MIME type and the sniff check. Kind 0 looks for a RIFF file of
 * type WEBP, kind 1 for an ftyp box whose brand is avif, and any other kind for brand heic.
 * Whatever the kind, the extractor returns itself as its extractor, reports no sniffers and
 * releases nothing.
 */
package image.format;

import extractor.ExtractorInput;
import extractor.ExtractorInputStream;
import extractor.ImageDelegate;
import extractor.RemoteCallback;
import extractor.TrackSource;

import position.PositionHolder;

import util.ParsableByteArray;

import collect.ArrayItemList;

import java.io.IOException;
import java.util.List;

public final class ImageFormatExtractor implements TrackSource {

   // The image format handled: 1 AVIF, 2 HEIF, anything else WebP.
     public final int kind;
   // For sniffing.
     public final ParsableByteArray buffer;
   // Extracts the image as a single sample.
     public  final ImageDelegate delegate;

  public ImageFormatExtractor(int kind) {
      this.kind = kind;
      // Holds one four-byte word at a time, and each check resets it before peeking the next word.
      buffer = new ParsableByteArray(4);
      switch (kind) {
          case 1: delegate = new ImageDelegate(-1, -1, "image/avif");break;
          case 2: delegate = new ImageDelegate(-1, -1, "image/heif");break;
          default: delegate = new ImageDelegate(-1, -1, "image/webp");break;
      }
  }

    @Override
    public TrackSource getExtractor() {
        switch (kind) {
            case 0: return  this;
            case 1: return  this;
            default: return this;
        }
    }

    @Override
    public void release() {
        switch (kind) {
            case 0:return;
            case 1:return;
            default:return;
        }
    }

    @Override
    public List getSniffers() {
        switch (kind) {
            case 0: return ArrayItemList.EMPTY;
            case 1: return ArrayItemList.EMPTY;
            default: return ArrayItemList.EMPTY;
        }
    }
    @Override
    public boolean sniff(ExtractorInput extractorInput) throws IOException {
        ExtractorInputStream input = (ExtractorInputStream) extractorInput;
        switch (kind) {
            case 0: {
                // Peeks bytes 0 to 3 and expects RIFF, skips the four size bytes 4 to 7, then
                // expects WEBP at bytes 8 to 11.
                buffer.reset(4);
                ((ExtractorInputStream) extractorInput).peekFully(buffer.data, 0, 4, false);
                if (buffer.readUnsignedInt() != 1380533830 /* RIFF */) {
                    return false;
                }
                ((ExtractorInputStream) extractorInput).advancePeekPosition(4, false);
                // Each reset rewinds the buffer to offset 0, so readUnsignedInt reads the word
                // just peeked and not the bytes after the previous one.
                buffer.reset(4);
                ((ExtractorInputStream) extractorInput).peekFully(buffer.data, 0, 4, false);
                return buffer.readUnsignedInt() == 1464156752 /* WEBP */;
            }
            case 1: {
                // Skips the four-byte box size, expects ftyp at bytes 4 to 7, then compares only
                // the major brand at bytes 8 to 11 with avif.
                input.advancePeekPosition(4, false);
                buffer.reset(4);
                input.peekFully(buffer.data, 0, 4, false);
                if (buffer.readUnsignedInt() == 1718909296 /* ftyp */) {
                    buffer.reset(4);
                    input.peekFully(buffer.data, 0, 4, false);
                    if (buffer.readUnsignedInt() == 1635150182 /* avif */) {
                        return true;
                    }
                }
                return false;
            }
            default: {
                // Same byte layout as the AVIF check, but the major brand must be heic; any other
                // brand fails.
                input.advancePeekPosition(4, false);
                buffer.reset(4);
                input.peekFully(buffer.data, 0, 4, false);
                if (buffer.readUnsignedInt() == 1718909296 /* ftyp */) {
                    buffer.reset(4);
                    input.peekFully(buffer.data, 0, 4, false);
                    if (buffer.readUnsignedInt() == 1751476579 /* heic */) {
                        return true;
                    }
                }
                return false;
            }
        }
    }

    @Override
    public int read(ExtractorInput input, PositionHolder positionHolder) throws IOException {
        switch (kind) {
            // Every kind reads through the delegate, so reading is the same once sniffing has
            // matched the format.
            case 0: return  delegate.read(input,positionHolder);
            case 1: return  delegate.read(input,positionHolder);
            default: return  delegate.read(input,positionHolder);
        }
    }

    @Override
    public void seek(long position, long timeUs) {
        switch (kind) {
            case 0: delegate.seek(position, timeUs);break;
            case 1: delegate.seek(position, timeUs);break;
            default: delegate.seek(position, timeUs);break;
        }
    }

    @Override
    public void init(RemoteCallback output) {
        switch (kind) {
            case 0: delegate.init(output);break;
            case 1: delegate.init(output);break;
            default: delegate.init(output);break;
        }
    }

}
