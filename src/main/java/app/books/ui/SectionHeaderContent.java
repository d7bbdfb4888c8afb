/*
 * Renders one part of a counted list section inside a composition, chosen by variant. Variants 0
 * to 4 emit a header text built from a title and the size of items, and any other variant wraps
 * the same list in a ContentCard. Because header and card read one shared list, a header and card
 * made from the same list agree on its length. invoke applies the usual skip check on the changed
 * mask and returns from every case, so no case falls through.
 */
package app.books.ui;

import material.TextKt;
import cards.ContentCard;
import androidx.compose.ui.Modifier;
import app.screens.BookListBuilder;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

import com.bumptech.glide.d_2;

public final class SectionHeaderContent implements Function2 {
   /**
    * Values 0 to 4 differ only in the number handed to d_2.P for the title; any other value,
    * negatives included, takes the card branch.
    */
   public final int variant;
   /**
    * The header variants call size() on each non-skipped run, so the count follows the list's
    * current length. An empty list shows (0), and a null list throws NullPointerException there.
    */
   public final List items;

   public SectionHeaderContent(int variant, List items) {
      this.variant = variant;
      this.items = items;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      // Section titles are shown as "<title> (<item count>)".
      StringBuilder builder;
      switch(this.variant) {
         case 0: {
            Composer composer = (Composer)composerArg;
            // Masking changed with 11 gives 2 for values such as 2 or 6, and then a skipping
            // composer keeps the previous text; any other low-bit pattern rebuilds it.
            if ((((Number)changed).intValue() & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               String title = d_2.P(2131886239, composer);
               // A fresh builder is made on each run. For a title of Saved and a list holding 3
               // items, the text is Saved (3).
               builder = new StringBuilder();
               builder.append(title);
               builder.append(" (");
               builder.append(this.items.size());
               builder.append(")");
               // Only the string varies. Every other argument to TextKt.text is the same constant
               // in all five header variants, so they differ only in their title.
               TextKt.text(builder.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changed).intValue() & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Same construction as variant 0, with title number 2131886585.
               String title = d_2.P(2131886585, composer);
               builder = new StringBuilder();
               builder.append(title);
               builder.append(" (");
               builder.append(this.items.size());
               builder.append(")");
               TextKt.text(builder.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         case 2: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changed).intValue() & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Same construction, with title number 2131886785.
               String title = d_2.P(2131886785, composer);
               builder = new StringBuilder();
               builder.append(title);
               builder.append(" (");
               builder.append(this.items.size());
               builder.append(")");
               TextKt.text(builder.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         case 3: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changed).intValue() & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Same construction, with title number 2131886586.
               String title = d_2.P(2131886586, composer);
               builder = new StringBuilder();
               builder.append(title);
               builder.append(" (");
               builder.append(this.items.size());
               builder.append(")");
               TextKt.text(builder.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         case 4: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changed).intValue() & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Same construction, with title number 2131886797.
               String title = d_2.P(2131886797, composer);
               builder = new StringBuilder();
               builder.append(title);
               builder.append(" (");
               builder.append(this.items.size());
               builder.append(")");
               TextKt.text(builder.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         default: {
            // Reached by every variant outside 0 to 4, such as 5 or -1.
            Composer composer = (Composer)composerArg;
            if ((((Number)changed).intValue() & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The value 4 is passed in all four positions of a_2.n, and d_2.c takes that result
               // with 1.0F to form the card's modifier.
               float padding = 4;
               Modifier modifier = Modifier.Companion;
               // The card content is a BookListBuilder of variant 1 given this same list
               // reference, so the card and any header built from it read one list.
               ContentCard.render(androidx.compose.foundation.layout.d_2.c(1.0F, androidx.compose.foundation.layout.a_2.n(modifier, padding, padding, padding, padding)), null, null, false, null, null, null, false, new BookListBuilder(1, this.items), composer, 0, 254);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
