/*
 * Seven shared no-argument functions that each return one fixed value picked by the kind code
 * given at construction: the base URL from the library companion, a newly built Gson with number
 * and series adapters, a list of navigation view ids, false, or Unit. Callers use the static
 * instances. invoke switches on kind on every call, so the Gson and the list are built again each
 * time.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import com.studio.webplayer.R;
import com.studio.webplayer.iptv.api.StudioLib;
import com.studio.webplayer.iptv.model.SeriesInfo;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppConfigSupplier extends Lambda<Object> implements Function0<Object> {
   public static final AppConfigSupplier BASE_URL;
   public static final AppConfigSupplier EMPTY_RESULT;
   public static final AppConfigSupplier FALSE_VALUE;
   public static final AppConfigSupplier GSON;
   public static final AppConfigSupplier NAV_ITEM_IDS;
   public static final AppConfigSupplier SLOT_ONE;
   public static final AppConfigSupplier SLOT_TWO;
   /**
    * Picks the branch in invoke; any value outside 0 to 6 falls to the default and returns Unit.
    */
   public final int kind;

   static {
      BASE_URL = new AppConfigSupplier(0, 0);
      GSON = new AppConfigSupplier(0, 1);
      NAV_ITEM_IDS = new AppConfigSupplier(0, 2);
      EMPTY_RESULT = new AppConfigSupplier(0, 3);
      FALSE_VALUE = new AppConfigSupplier(0, 4);
      SLOT_ONE = new AppConfigSupplier(0, 5);
      SLOT_TWO = new AppConfigSupplier(0, 6);
   }

   /**
    * arity goes to Lambda; every static instance passes 0, which matches Function0.
    */
   public AppConfigSupplier(int arity, int kind) {
      super(arity);
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            return StudioLib.Companion.getBaseUrl();
         case 1:
            // The same adapter is registered for the primitive and the boxed form of int, double
            // and long, so both field kinds parse the same way.
            return (new GsonBuilder()).registerTypeAdapter(Integer.TYPE, NetworkConfig.INT_ADAPTER).registerTypeAdapter(Integer.class, NetworkConfig.INT_ADAPTER).registerTypeAdapter(Double.TYPE, NetworkConfig.DOUBLE_ADAPTER).registerTypeAdapter(Double.class, NetworkConfig.DOUBLE_ADAPTER).registerTypeAdapter(Long.TYPE, NetworkConfig.LONG_ADAPTER).registerTypeAdapter(Long.class, NetworkConfig.LONG_ADAPTER).registerTypeAdapter(SeriesInfo.class, NetworkConfig.SERIES_INFO_ADAPTER).create();
         case 2:
            // Arrays.asList gives a fixed-size list, so callers can't add or remove ids.
            return Arrays.asList(new Integer[]{R.id.tvNavHome, R.id.tvNavChannels, R.id.tvNavMovies, R.id.tvNavSeries, R.id.tvNavSearch, R.id.tvNavSettings});
         case 3:
            return Unit.INSTANCE;
         case 4:
            return false;
         case 5:
            return Unit.INSTANCE;
         case 6:
            return Unit.INSTANCE;
         default:
            return Unit.INSTANCE;
      }
   }
}
