/*
 * Picks and emits an icon from within a composition, with the int variant choosing the branch and
 * argument holding a BaseLectureViewModel when variant is 0 and a ScreenSource for any other
 * variant. invoke receives a composer and a changed bitmask and first tests whether the composer
 * may skip. Otherwise it reads the argument, picks a resource or vector, and hands it to
 * IconButtonGroup or BitmapLoader. In variant 0 the flag adds a c_2.d call after the icon.
 */
package app.books.ui;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import app.lecture2.BaseLectureViewModel;
import app.player.ScreenSource;
import app.util2.IsWideScreen;
import composition.Composer;
import core.Unit;
import functions.Function2;
import graphics.Color2;
import graphics.ColorUtils;
import graphics.FilterApi29;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import icons.ListIcons;
import images.BitmapLoader;
import material.IconButtonGroup;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class CategoryIconContent implements Function2 {
   /**
    * Only 0 selects the pin-state icon; any other value, negatives included, selects the
    * screen-source icon.
    */
   public final int variant;
   /**
    * invoke casts this without a check, so a type that does not match the variant throws
    * ClassCastException.
    */
   public final Object argument;
   public final boolean flag;

   public CategoryIconContent(int variant, Object argument, boolean flag) {
      this.variant = variant;
      this.argument = argument;
      this.flag = flag;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Unit result = Unit.INSTANCE;
      Object argument = this.argument;
      boolean flag = this.flag;
      switch(this.variant) {
         case 0: {
            Composer composer = (Composer)composerArg;
            // Nothing changed and the composer may skip this group.
            if ((((Number)changed).intValue() & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // A pinState of 0 picks 2131231127; any other value, for example 1 or -1, picks
               // 2131230901.
               int pinState = ((BaseLectureViewModel)argument).pinState();
               int iconId;
               if (pinState == 0) {
                  iconId = 2131231127;
               } else {
                  iconId = 2131230901;
               }

               // Both pin icons share the one value from d_2.P, so only the image changes with
               // pinState.
               Painter painter = android.support.v4.media.session.b_2.C(iconId, composer, 0);
               String description = com.bumptech.glide.d_2.P(2131886119, composer);
               IconButtonGroup.painterIcon(painter, description, null, 0L, composer, 8, 12);
               // The extra call runs after the icon, so with flag set it comes last in this group.
               if (flag) {
                  com.bumptech.glide.c_2.d(0, composer);
               }
            }
            break;
         }
         default: {
            Composer composer = (Composer)composerArg;
            // This uses the same skip test as variant 0: with changed = 6, 6 & 11 = 2, so a
            // skipping composer emits nothing; changed = 3 gives 3 and renders.
            if ((((Number)changed).intValue() & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ScreenSource playlist = ScreenSource.PLAYLIST;
               ScreenSource source = (ScreenSource)argument;
               ScreenSource history = ScreenSource.HISTORY;
               ScreenSource topLectures = ScreenSource.TOP_LECTURES;
               ScreenSource favorites = ScreenSource.FAVORITES;
               // Only a source other than PLAYLIST, HISTORY, TOP_LECTURES and FAVORITES passes all
               // four tests and is drawn from resource 2131231081.
               if (source != playlist || !flag) {
                  if (source != history) {
                     if (source != topLectures) {
                        if (source != favorites && source != playlist) {
                           // Each branch opens a replace group with its own key and closes it with
                           // endGroup(false) before leaving, so a change of source swaps one group
                           // for the other.
                           composer.startReplaceGroup(-1529847114);
                           Painter painter = android.support.v4.media.session.b_2.C(2131231081, composer, 0);
                           long tint;
                           // The tint is a packed long colour, HIGHLIGHT when IsWideScreen.check
                           // is true for this composer and BASE otherwise, and it is chosen again
                           // on each recomposition.
                           if (IsWideScreen.check(composer)) {
                              tint = Color2.HIGHLIGHT;
                           } else {
                              tint = Color2.BASE;
                           }

                           // The same tint and mode 5 reach both the wrapper and the platform
                           // filter. From API 29 FilterApi29 builds it; below that,
                           // PorterDuffColorFilter needs the colour as an ARGB int and the mode
                           // mapped by ColorUtils.
                           BitmapLoader.draw(painter, null, null, null, null, 0.0F, new BlendModeColorFilter(tint, 5, Build.VERSION.SDK_INT >= 29 ? FilterApi29.INSTANCE.create(tint, 5) : new PorterDuffColorFilter(ColorUtils.toArgb(tint), ColorUtils.toPorterDuffMode(5))), composer, 56, 60);
                           composer.endGroup(false);
                           break;
                        }
                     }
                  }
               }

               // HISTORY, TOP_LECTURES, FAVORITES and PLAYLIST reach this group whatever the flag,
               // and each ends on ListIcons.listIcon().
               composer.startReplaceGroup(-1529400714);
               ImageVector icon;
               if (source == playlist && flag) {
                  icon = ListIcons.listIcon();
               } else if (source != history && source != topLectures && source != favorites && source != playlist) {
                  icon = com.bumptech.glide.c_2.x();
               } else {
                  icon = ListIcons.listIcon();
               }

               IconButtonGroup.vectorIcon(icon, null, null, 0L, composer, 48, 12);
               composer.endGroup(false);
            }
         }
      }

      // Unit.INSTANCE is returned on the skip path as well.
      return result;
   }
}
