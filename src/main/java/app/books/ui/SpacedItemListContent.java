/*
 * Emits a single vector icon inside a composition; variant decides which integer goes, together
 * with the shared BaseLectureViewModel, into a new DescendingCountComparator. Each branch runs the
 * same skip check on changed, then takes BitmapLoader.defaultImage(). It builds a modifier from
 * Modifier.Companion through a_2.o and i0.S, and hands image and modifier to
 * IconButtonGroup.vectorIcon. The view model is the only state, and each comparator built here
 * holds it, so all variants act on one model.
 */
package app.books.ui;

import androidx.datastore.preferences.protobuf.i0;

import app.lecture2.BaseLectureViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import images.BitmapLoader;
import material.IconButtonGroup;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class SpacedItemListContent implements Function2 {
   /**
    * Maps to the comparator argument: 0 to 4, 8 and 9 pass themselves; 5 passes 6, 6 passes 7, 7
    * passes 5; any other value, negatives included, passes 10.
    */
   public final int variant;
   /**
    * Read only to build comparators; invoke uses it nowhere else.
    */
   public final BaseLectureViewModel viewModel;

   /**
    * The view model comes first and the variant second, the reverse of field order, so callers
    * must pass arguments in this order.
    */
   public SpacedItemListContent(BaseLectureViewModel viewModel, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      // Each variant draws the same padded, clickable icon with its own click action.
      switch(this.variant) {
         case 0: {
            Composer composer = (Composer)composerArg;
            // Masking changed with 11 gives 2 for values such as 2 or 6. A skipping composer then
            // keeps the earlier icon, and no new comparator is built.
            if ((((Number)changed).intValue() & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Each non-skipped run asks BitmapLoader for the default image again.
               ImageVector image = BitmapLoader.defaultImage();
               // The value 4 goes into the first and third slots of a_2.o, with 0 in the second
               // and fourth and 10 last. The same values appear in every case.
               float padding = 4;
               Modifier modifier = Modifier.Companion;
               // A new comparator over the view model and 0 is built on each run and passed to
               // i0.S with the modifier. vectorIcon then gets the image, no description and that
               // modifier, with 48 and 8 the same in every case.
               IconButtonGroup.vectorIcon(image, null, i0.S(androidx.compose.foundation.layout.a_2.o(modifier, padding, 0.0F, padding, 0.0F, 10), new DescendingCountComparator(this.viewModel, 0)), 0L, composer, 48, 8);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changed).intValue() & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ImageVector image = BitmapLoader.defaultImage();
               float padding = 4;
               Modifier modifier = Modifier.Companion;
               // Variant 1 passes 1 and differs from variant 0 only there.
               IconButtonGroup.vectorIcon(image, null, i0.S(androidx.compose.foundation.layout.a_2.o(modifier, padding, 0.0F, padding, 0.0F, 10), new DescendingCountComparator(this.viewModel, 1)), 0L, composer, 48, 8);
            }

            return Unit.INSTANCE;
         }
         case 2: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changed).intValue() & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ImageVector image = BitmapLoader.defaultImage();
               float padding = 4;
               Modifier modifier = Modifier.Companion;
               // Variant 2 passes 2.
               IconButtonGroup.vectorIcon(image, null, i0.S(androidx.compose.foundation.layout.a_2.o(modifier, padding, 0.0F, padding, 0.0F, 10), new DescendingCountComparator(this.viewModel, 2)), 0L, composer, 48, 8);
            }

            return Unit.INSTANCE;
         }
         case 3: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changed).intValue() & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ImageVector image = BitmapLoader.defaultImage();
               float padding = 4;
               Modifier modifier = Modifier.Companion;
               // Variant 3 passes 3.
               IconButtonGroup.vectorIcon(image, null, i0.S(androidx.compose.foundation.layout.a_2.o(modifier, padding, 0.0F, padding, 0.0F, 10), new DescendingCountComparator(this.viewModel, 3)), 0L, composer, 48, 8);
            }

            return Unit.INSTANCE;
         }
         case 4: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changed).intValue() & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ImageVector image = BitmapLoader.defaultImage();
               float padding = 4;
               Modifier modifier = Modifier.Companion;
               // Variant 4 passes 4.
               IconButtonGroup.vectorIcon(image, null, i0.S(androidx.compose.foundation.layout.a_2.o(modifier, padding, 0.0F, padding, 0.0F, 10), new DescendingCountComparator(this.viewModel, 4)), 0L, composer, 48, 8);
            }

            return Unit.INSTANCE;
         }
         case 5: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changed).intValue() & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ImageVector image = BitmapLoader.defaultImage();
               float padding = 4;
               Modifier modifier = Modifier.Companion;
               // Variant 5 passes 6, not 5, so renumbering these cases must keep this pairing or
               // the wrong comparator argument is used.
               IconButtonGroup.vectorIcon(image, null, i0.S(androidx.compose.foundation.layout.a_2.o(modifier, padding, 0.0F, padding, 0.0F, 10), new DescendingCountComparator(this.viewModel, 6)), 0L, composer, 48, 8);
            }

            return Unit.INSTANCE;
         }
         case 6: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changed).intValue() & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ImageVector image = BitmapLoader.defaultImage();
               float padding = 4;
               Modifier modifier = Modifier.Companion;
               // Variant 6 passes 7.
               IconButtonGroup.vectorIcon(image, null, i0.S(androidx.compose.foundation.layout.a_2.o(modifier, padding, 0.0F, padding, 0.0F, 10), new DescendingCountComparator(this.viewModel, 7)), 0L, composer, 48, 8);
            }

            return Unit.INSTANCE;
         }
         case 7: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changed).intValue() & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ImageVector image = BitmapLoader.defaultImage();
               float padding = 4;
               Modifier modifier = Modifier.Companion;
               // Variant 7 passes 5, which completes the shift among 5, 6 and 7; no case passes 7
               // from variant 7.
               IconButtonGroup.vectorIcon(image, null, i0.S(androidx.compose.foundation.layout.a_2.o(modifier, padding, 0.0F, padding, 0.0F, 10), new DescendingCountComparator(this.viewModel, 5)), 0L, composer, 48, 8);
            }

            return Unit.INSTANCE;
         }
         case 8: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changed).intValue() & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ImageVector image = BitmapLoader.defaultImage();
               float padding = 4;
               Modifier modifier = Modifier.Companion;
               // From here the pairing is direct again, so 8 passes 8.
               IconButtonGroup.vectorIcon(image, null, i0.S(androidx.compose.foundation.layout.a_2.o(modifier, padding, 0.0F, padding, 0.0F, 10), new DescendingCountComparator(this.viewModel, 8)), 0L, composer, 48, 8);
            }

            return Unit.INSTANCE;
         }
         case 9: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changed).intValue() & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ImageVector image = BitmapLoader.defaultImage();
               float padding = 4;
               Modifier modifier = Modifier.Companion;
               // Variant 9 passes 9, the last direct pair.
               IconButtonGroup.vectorIcon(image, null, i0.S(androidx.compose.foundation.layout.a_2.o(modifier, padding, 0.0F, padding, 0.0F, 10), new DescendingCountComparator(this.viewModel, 9)), 0L, composer, 48, 8);
            }

            return Unit.INSTANCE;
         }
         default: {
            // Every variant outside 0 to 9 lands here, so 10, 11 and -1 all pass 10 to the
            // comparator.
            Composer composer = (Composer)composerArg;
            if ((((Number)changed).intValue() & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ImageVector image = BitmapLoader.defaultImage();
               float padding = 4;
               Modifier modifier = Modifier.Companion;
               IconButtonGroup.vectorIcon(image, null, i0.S(androidx.compose.foundation.layout.a_2.o(modifier, padding, 0.0F, padding, 0.0F, 10), new DescendingCountComparator(this.viewModel, 10)), 0L, composer, 48, 8);
            }

            // Each case returns Unit.INSTANCE, the skip path included, so no case falls through to
            // the next.
            return Unit.INSTANCE;
         }
      }
   }
}
