/*
 * Builds a lookup table from twenty model classes to small factory objects, each of which wraps an
 * instance of its model class in the matching $$Parcelable class. The constructor fills a single
 * HashMap once, and get() returns that same map. Each factory is a stateless nested class that
 * only calls the wrapper's one-argument constructor. Looking up a class and calling
 * buildParcelable on the result is therefore the whole path from a model object to its Parcelable.
 */
package org.parceler;

import com.brarevex.sappe.db.tb_customer_recommendation;
import com.brarevex.sappe.db.tb_customer_recommendation$$Parcelable;
import com.brarevex.sappe.db.tb_daily_schedule;
import com.brarevex.sappe.db.tb_daily_schedule$$Parcelable;
import com.brarevex.sappe.db.tb_ma_channel;
import com.brarevex.sappe.db.tb_ma_channel$$Parcelable;
import com.brarevex.sappe.db.tb_ma_competitor;
import com.brarevex.sappe.db.tb_ma_competitor$$Parcelable;
import com.brarevex.sappe.db.tb_ma_distributor;
import com.brarevex.sappe.db.tb_ma_distributor$$Parcelable;
import com.brarevex.sappe.db.tb_ma_issue_type;
import com.brarevex.sappe.db.tb_ma_issue_type$$Parcelable;
import com.brarevex.sappe.db.tb_ma_location;
import com.brarevex.sappe.db.tb_ma_location$$Parcelable;
import com.brarevex.sappe.db.tb_ma_planogram_type;
import com.brarevex.sappe.db.tb_ma_planogram_type$$Parcelable;
import com.brarevex.sappe.db.tb_ma_posm_type;
import com.brarevex.sappe.db.tb_ma_posm_type$$Parcelable;
import com.brarevex.sappe.db.tb_ma_product;
import com.brarevex.sappe.db.tb_ma_product$$Parcelable;
import com.brarevex.sappe.db.tb_ma_product_group;
import com.brarevex.sappe.db.tb_ma_product_group$$Parcelable;
import com.brarevex.sappe.db.tb_tr_competitor;
import com.brarevex.sappe.db.tb_tr_competitor$$Parcelable;
import com.brarevex.sappe.db.tb_tr_issue;
import com.brarevex.sappe.db.tb_tr_issue$$Parcelable;
import com.brarevex.sappe.db.tb_tr_pg_price;
import com.brarevex.sappe.db.tb_tr_pg_price$$Parcelable;
import com.brarevex.sappe.db.tb_tr_planogram;
import com.brarevex.sappe.db.tb_tr_planogram$$Parcelable;
import com.brarevex.sappe.db.tb_tr_posm;
import com.brarevex.sappe.db.tb_tr_posm$$Parcelable;
import com.brarevex.sappe.db.tb_tr_product_stock;
import com.brarevex.sappe.db.tb_tr_product_stock$$Parcelable;
import com.brarevex.sappe.db.tb_tr_sales_estimation;
import com.brarevex.sappe.db.tb_tr_sales_estimation$$Parcelable;
import com.brarevex.sappe.retrofit.model.GetDataList;
import com.brarevex.sappe.retrofit.model.GetDataList$$Parcelable;
import com.brarevex.sappe.retrofit.model.Promo;
import com.brarevex.sappe.retrofit.model.Promo$$Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps each model class to the factory that wraps it in its generated Parcelable.
 */
public class Parceler$$Parcels implements Repository<Parcels.ParcelableFactory> {

	/**
	 * Keyed by the exact Class object, so a lookup with a subclass's Class finds no entry here
	 * even if its parent class is listed. The raw types let any factory sit under any key. Only
	 * the constructor's calls keep each key paired with the factory for the same type.
	 */
	private final Map<Class, Parcels.ParcelableFactory> map = new HashMap<Class, Parcels.ParcelableFactory>();

	/**
	 * Registers one factory per model class. All twenty keys are distinct, so no put overwrites
	 * another, and the order of the calls has no effect on the finished map. Adding a model means
	 * adding both a put here and a nested factory below, with the key and the factory's type
	 * parameter naming the same class; a mismatch would still compile.
	 */
	public Parceler$$Parcels() {
		map.put (tb_ma_posm_type.class, new tb_ma_posm_typeFactory());
		map.put (tb_customer_recommendation.class, new tb_customer_recommendationFactory());
		map.put (tb_daily_schedule.class, new tb_daily_scheduleFactory());
		map.put (tb_ma_product_group.class, new tb_ma_product_groupFactory());
		map.put (tb_ma_distributor.class, new tb_ma_distributorFactory());
		map.put (tb_tr_product_stock.class, new tb_tr_product_stockFactory());
		map.put (tb_ma_issue_type.class, new tb_ma_issue_typeFactory());
		map.put (tb_tr_issue.class, new tb_tr_issueFactory());
		map.put (tb_tr_posm.class, new tb_tr_posmFactory());
		map.put (Promo.class, new PromoFactory());
		map.put (tb_tr_pg_price.class, new tb_tr_pg_priceFactory());
		map.put (tb_ma_competitor.class, new tb_ma_competitorFactory());
		map.put (tb_ma_location.class, new tb_ma_locationFactory());
		map.put (tb_tr_sales_estimation.class, new tb_tr_sales_estimationFactory());
		map.put (tb_tr_competitor.class, new tb_tr_competitorFactory());
		map.put (GetDataList.class, new GetDataListFactory());
		map.put (tb_ma_channel.class, new tb_ma_channelFactory());
		map.put (tb_tr_planogram.class, new tb_tr_planogramFactory());
		map.put (tb_ma_planogram_type.class, new tb_ma_planogram_typeFactory());
		map.put (tb_ma_product.class, new tb_ma_productFactory());
	}

	/**
	 * Returns the field itself rather than a copy, so any change a caller makes to the map is seen
	 * by every later call on this instance.
	 */
	@Override
	public Map<Class, Parcels.ParcelableFactory> get() {
		return map;
	}

	/**
	 * Like every factory below, it holds no state, so the single instance created in the
	 * constructor serves every call. It does no null check of its own and passes input straight to
	 * the wrapper's constructor.
	 */
	private static final class tb_tr_sales_estimationFactory implements Parcels.ParcelableFactory<tb_tr_sales_estimation> {
		@Override
		public tb_tr_sales_estimation$$Parcelable buildParcelable(tb_tr_sales_estimation input) {
			return new tb_tr_sales_estimation$$Parcelable(input);
		}
	}

	/**
	 * Matches the tb_tr_product_stock key. A new wrapper is created on each call, so two calls
	 * with the same input yield two distinct Parcelable objects.
	 */
	private static final class tb_tr_product_stockFactory implements Parcels.ParcelableFactory<tb_tr_product_stock> {
		@Override
		public tb_tr_product_stock$$Parcelable buildParcelable(tb_tr_product_stock input) {
			return new tb_tr_product_stock$$Parcelable(input);
		}
	}

	private static final class tb_tr_posmFactory implements Parcels.ParcelableFactory<tb_tr_posm> {
		@Override
		public tb_tr_posm$$Parcelable buildParcelable(tb_tr_posm input) {
			return new tb_tr_posm$$Parcelable(input);
		}
	}

	private static final class tb_tr_planogramFactory implements Parcels.ParcelableFactory<tb_tr_planogram> {
		@Override
		public tb_tr_planogram$$Parcelable buildParcelable(tb_tr_planogram input) {
			return new tb_tr_planogram$$Parcelable(input);
		}
	}

	private static final class tb_tr_pg_priceFactory implements Parcels.ParcelableFactory<tb_tr_pg_price> {
		@Override
		public tb_tr_pg_price$$Parcelable buildParcelable(tb_tr_pg_price input) {
			return new tb_tr_pg_price$$Parcelable(input);
		}
	}

	private static final class tb_tr_issueFactory implements Parcels.ParcelableFactory<tb_tr_issue> {
		@Override
		public tb_tr_issue$$Parcelable buildParcelable(tb_tr_issue input) {
			return new tb_tr_issue$$Parcelable(input);
		}
	}

	private static final class tb_tr_competitorFactory implements Parcels.ParcelableFactory<tb_tr_competitor> {
		@Override
		public tb_tr_competitor$$Parcelable buildParcelable(tb_tr_competitor input) {
			return new tb_tr_competitor$$Parcelable(input);
		}
	}

	private static final class tb_ma_product_groupFactory implements Parcels.ParcelableFactory<tb_ma_product_group> {
		@Override
		public tb_ma_product_group$$Parcelable buildParcelable(tb_ma_product_group input) {
			return new tb_ma_product_group$$Parcelable(input);
		}
	}

	private static final class tb_ma_productFactory implements Parcels.ParcelableFactory<tb_ma_product> {
		@Override
		public tb_ma_product$$Parcelable buildParcelable(tb_ma_product input) {
			return new tb_ma_product$$Parcelable(input);
		}
	}

	/**
	 * Registered first in the constructor under tb_ma_posm_type.class. The factory hands the
	 * caller's object to the wrapper as is, without building anything else around it.
	 */
	private static final class tb_ma_posm_typeFactory implements Parcels.ParcelableFactory<tb_ma_posm_type> {
		@Override
		public tb_ma_posm_type$$Parcelable buildParcelable(tb_ma_posm_type input) {
			return new tb_ma_posm_type$$Parcelable(input);
		}
	}

	private static final class tb_ma_planogram_typeFactory implements Parcels.ParcelableFactory<tb_ma_planogram_type> {
		@Override
		public tb_ma_planogram_type$$Parcelable buildParcelable(tb_ma_planogram_type input) {
			return new tb_ma_planogram_type$$Parcelable(input);
		}
	}

	private static final class tb_ma_locationFactory implements Parcels.ParcelableFactory<tb_ma_location> {
		@Override
		public tb_ma_location$$Parcelable buildParcelable(tb_ma_location input) {
			return new tb_ma_location$$Parcelable(input);
		}
	}

	private static final class tb_ma_issue_typeFactory implements Parcels.ParcelableFactory<tb_ma_issue_type> {
		@Override
		public tb_ma_issue_type$$Parcelable buildParcelable(tb_ma_issue_type input) {
			return new tb_ma_issue_type$$Parcelable(input);
		}
	}

	private static final class tb_ma_distributorFactory implements Parcels.ParcelableFactory<tb_ma_distributor> {
		@Override
		public tb_ma_distributor$$Parcelable buildParcelable(tb_ma_distributor input) {
			return new tb_ma_distributor$$Parcelable(input);
		}
	}

	private static final class tb_ma_competitorFactory implements Parcels.ParcelableFactory<tb_ma_competitor> {
		@Override
		public tb_ma_competitor$$Parcelable buildParcelable(tb_ma_competitor input) {
			return new tb_ma_competitor$$Parcelable(input);
		}
	}

	private static final class tb_ma_channelFactory implements Parcels.ParcelableFactory<tb_ma_channel> {
		@Override
		public tb_ma_channel$$Parcelable buildParcelable(tb_ma_channel input) {
			return new tb_ma_channel$$Parcelable(input);
		}
	}

	private static final class tb_daily_scheduleFactory implements Parcels.ParcelableFactory<tb_daily_schedule> {
		@Override
		public tb_daily_schedule$$Parcelable buildParcelable(tb_daily_schedule input) {
			return new tb_daily_schedule$$Parcelable(input);
		}
	}

	private static final class tb_customer_recommendationFactory implements Parcels.ParcelableFactory<tb_customer_recommendation> {
		@Override
		public tb_customer_recommendation$$Parcelable buildParcelable(tb_customer_recommendation input) {
			return new tb_customer_recommendation$$Parcelable(input);
		}
	}

	/**
	 * Promo and GetDataList come from the retrofit.model package rather than db, but they are
	 * registered and wrapped the same way as the table classes.
	 */
	private static final class PromoFactory implements Parcels.ParcelableFactory<Promo> {
		@Override
		public Promo$$Parcelable buildParcelable(Promo input) {
			return new Promo$$Parcelable(input);
		}
	}

	/**
	 * The return type is narrowed to GetDataList$$Parcelable, which still overrides the interface
	 * method through a covariant return. Callers holding only the interface type see the wider
	 * declared type.
	 */
	private static final class GetDataListFactory implements Parcels.ParcelableFactory<GetDataList> {
		@Override
		public GetDataList$$Parcelable buildParcelable(GetDataList input) {
			return new GetDataList$$Parcelable(input);
		}
	}

}
