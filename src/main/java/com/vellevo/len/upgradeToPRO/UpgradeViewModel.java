/*
 * Builds the benefit rows that UpgradeListAdapter shows on the upgrade screen. It starts from a
 * fixed list of seven rows and drops the native-language row when the language code is "en". It
 * then inserts rows for enabled app features. Once user details are available, it swaps the
 * leading generic rows for a set chosen by the user's sex and relationship status. The details
 * come from a LiveData taken from the repository at construction, and only its current value is
 * read, so the result depends on whether that value has arrived when upgradeItems runs.
 */
package com.vellevo.len.upgradeToPRO;

import kotlin.collections.CollectionsKt;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.vellevo.len.R;
import com.vellevo.len.common.Common;
import com.vellevo.len.common.LenConfig;
import com.vellevo.len.database.UserDetailsRepository;
import com.vellevo.len.models.RelationshipStatus;
import com.vellevo.len.models.UserDetails;
import com.vellevo.len.models.UserSex;

import java.util.List;

public final class UpgradeViewModel extends UpgradeViewModelBase {

    /**
     * Fetched once in the constructor and read only through getValue here; callers can observe
     * getUserDetailsLive to know when to rebuild the list.
     */
    private final LiveData<UserDetails> userDetailsLive;

    public UpgradeViewModel(UserDetailsRepository userDetailsRepository) {
        this.userDetailsLive = userDetailsRepository.getUserDetailsLive();
    }

    public final LiveData<UserDetails> getUserDetailsLive() {
        return this.userDetailsLive;
    }

    @Override
    public List<UpgradeItem> upgradeItems(Context context) {
        // A mutable list is needed because later steps remove and insert by index. Starting
        // indices are 0 title, 1 text, 2 ads-free, 3 spreads, 4 native language, 5 journal, 6 all
        // cards.
        List<UpgradeItem> items = CollectionsKt.mutableListOf(
                new UpgradeItem(context.getString(R.string.UPGRADE_TITLE), 0, UpgradeListAdapter.ITEM_VIEW_TYPE_TITLE),
                new UpgradeItem(context.getString(R.string.UPGRADE_TEXT), 0, UpgradeListAdapter.ITEM_VIEW_TYPE_TEXTONLY),
                new UpgradeItem(context.getString(R.string.UPGRADE_100P_ADS_FREE), R.drawable.upgrade_noads, UpgradeListAdapter.ITEM_VIEW_TYPE_IMAGETEXT),
                new UpgradeItem(context.getString(R.string.UPGRADE_ADDITIONAL_SPREADS), R.drawable.upgrade_fiveplus, UpgradeListAdapter.ITEM_VIEW_TYPE_IMAGETEXT),
                new UpgradeItem(context.getString(R.string.UPGRADE_CONTENT_IN_NATIVE_LANGUAGE), R.drawable.upgrade_alphabet, UpgradeListAdapter.ITEM_VIEW_TYPE_IMAGETEXT),
                new UpgradeItem(context.getString(R.string.UPGRADE_UNLIMITED_JOURNAL), R.drawable.upgrade_journal, UpgradeListAdapter.ITEM_VIEW_TYPE_IMAGETEXT),
                new UpgradeItem(context.getString(R.string.UPGRADE_ALL_CARDS), R.drawable.upgrade_allcards, UpgradeListAdapter.ITEM_VIEW_TYPE_IMAGETEXT)
        );
        // Putting "en" first makes a null language code compare false. Removing index 4 shifts
        // journal and all cards down to 4 and 5.
        if ("en".equals(Common.INSTANCE.getLangCode())) {
            items.remove(4);
        }
        LenConfig lenConfig = LenConfig.INSTANCE;
        // Inserting at 4 places the row right after spreads, whether or not the native-language
        // row was removed.
        if (lenConfig.hasFeature(context, R.bool.appfeat_spread_card_combos)) {
            String cardCombos = context.getString(R.string.UPGRADE_CARDCOMBOS);
            items.add(4, new UpgradeItem(cardCombos, R.drawable.upgrade_cardcombos, UpgradeListAdapter.ITEM_VIEW_TYPE_IMAGETEXT));
        }
        if (lenConfig.hasFeature(context, R.bool.appfeat_encyclopedia)) {
            String spreadAnalysis = context.getString(R.string.UPGRADE_FULL_ADVANCEDSPREADANALYSIS);
            // This also goes in at 4, ahead of any card-combos row, and encyclopedia follows at 5.
            // With "en" and both features, the list is title, text, ads-free, spreads, analysis,
            // encyclopedia, combos, journal, all cards, which is nine rows.
            items.add(4, new UpgradeItem(spreadAnalysis, R.drawable.upgrade_spread_analysis, UpgradeListAdapter.ITEM_VIEW_TYPE_IMAGETEXT));
            String fullEncyclopedia = context.getString(R.string.UPGRADE_FULL_ENCYCLOPEDIA);
            items.add(5, new UpgradeItem(fullEncyclopedia, R.drawable.upgrade_encyclopedia, UpgradeListAdapter.ITEM_VIEW_TYPE_IMAGETEXT));
        }
        // LiveData returns null until a value has been set, and in that case the generic list is
        // returned as built.
        UserDetails details = this.userDetailsLive.getValue();
        if (details != null) {
            // Replace the generic title, text and spreads items with benefits matching the user's details
            items.remove(3);
            // Removals run in descending index order so each one leaves the next target in place.
            // Index 3 is always spreads because every insertion lands at 4 or later. In the
            // nine-row example, ads-free, analysis, encyclopedia, combos, journal and all cards
            // remain.
            items.remove(1);
            items.remove(0);
            // If benefitsFor returns an empty list, ads-free becomes row 0, and the adapter then
            // gives it no grouped background.
            items.addAll(0, benefitsFor(context, details));
        }
        return items;
    }

    /**
     * Branches on sex first, then on relationship status; a sex other than MALE or FEMALE returns
     * the empty list.
     */
    private final List<UpgradeItem> benefitsFor(Context context, UserDetails userDetails) {
        if (userDetails.getSex() == UserSex.MALE) {
            RelationshipStatus relationshipStatus = userDetails.getRelationshipStatus();
            // A null relationship status makes this switch throw NullPointerException. Statuses
            // not listed fall through to CollectionsKt.emptyList().
            switch (relationshipStatus) {
                case HAVE_PARTNER:
                    return benefitsFor_USERM_PARTNERF_HAVE(context);
                case DONTHAVE_PARTNER:
                    return benefitsFor_USERM_PARTNERF_DONTHAVE(context);
                case DREAM_ABOUT_SOMEONE:
                    return benefitsFor_USERM_PARTNERF_DREAM(context);
                default:
                    break;
            }
        } else if (userDetails.getSex() == UserSex.FEMALE) {
            RelationshipStatus relationshipStatus = userDetails.getRelationshipStatus();
            // The same switch rule as in the male branch applies here.
            switch (relationshipStatus) {
                case HAVE_PARTNER:
                    return benefitsFor_USERF_PARTNERM_HAVE(context);
                case DONTHAVE_PARTNER:
                    return benefitsFor_USERF_PARTNERM_DONTHAVE(context);
                case DREAM_ABOUT_SOMEONE:
                    return benefitsFor_USERF_PARTNERM_DREAM(context);
                default:
                    break;
            }
        }
        // Reached for unlisted statuses or sexes; the result is only read by addAll, which then
        // inserts nothing.
        return CollectionsKt.emptyList();
    }

    /**
     * The literal types 0 and 2 equal ITEM_VIEW_TYPE_TITLE and ITEM_VIEW_TYPE_IMAGETEXT. The title
     * comes first so it takes row 0 in the adapter, and five rows are returned.
     */
    private final List<UpgradeItem> benefitsFor_USERM_PARTNERF_HAVE(Context context) {
        return CollectionsKt.listOf(
                new UpgradeItem(context.getString(R.string.UPGRADE_ONBOARDING_USERM_PARTNERF_HAVE_TITLE), 0, 0),
                new UpgradeItem(context.getString(R.string.UPGRADE_ONBOARDING_USERM_PARTNERF_HAVE_TEXT_1), R.drawable.upgrade_male, 2),
                new UpgradeItem(context.getString(R.string.UPGRADE_ONBOARDING_USERM_PARTNERF_HAVE_TEXT_2), R.drawable.upgrade_female, 2),
                new UpgradeItem(context.getString(R.string.UPGRADE_ONBOARDING_USERM_PARTNERF_HAVE_TEXT_3), R.drawable.upgrade_relationship, 2),
                new UpgradeItem(context.getString(R.string.UPGRADE_ONBOARDING_USERM_PARTNERF_HAVE_TEXT_4), R.drawable.upgrade_fiveplus, 2)
        );
    }

    /**
     * The DONTHAVE sets have no relationship row, so they return four rows instead of five.
     */
    private final List<UpgradeItem> benefitsFor_USERM_PARTNERF_DONTHAVE(Context context) {
        return CollectionsKt.listOf(
                new UpgradeItem(context.getString(R.string.UPGRADE_ONBOARDING_USERM_PARTNERF_DONTHAVE_TITLE), 0, 0),
                new UpgradeItem(context.getString(R.string.UPGRADE_ONBOARDING_USERM_PARTNERF_DONTHAVE_TEXT_1), R.drawable.upgrade_male, 2),
                new UpgradeItem(context.getString(R.string.UPGRADE_ONBOARDING_USERM_PARTNERF_DONTHAVE_TEXT_2), R.drawable.upgrade_female, 2),
                new UpgradeItem(context.getString(R.string.UPGRADE_ONBOARDING_USERM_PARTNERF_DONTHAVE_TEXT_3), R.drawable.upgrade_fiveplus, 2)
        );
    }

    private final List<UpgradeItem> benefitsFor_USERM_PARTNERF_DREAM(Context context) {
        return CollectionsKt.listOf(
                new UpgradeItem(context.getString(R.string.UPGRADE_ONBOARDING_USERM_PARTNERF_DREAM_TITLE), 0, 0),
                new UpgradeItem(context.getString(R.string.UPGRADE_ONBOARDING_USERM_PARTNERF_DREAM_TEXT_1), R.drawable.upgrade_male, 2),
                new UpgradeItem(context.getString(R.string.UPGRADE_ONBOARDING_USERM_PARTNERF_DREAM_TEXT_2), R.drawable.upgrade_female, 2),
                new UpgradeItem(context.getString(R.string.UPGRADE_ONBOARDING_USERM_PARTNERF_DREAM_TEXT_3), R.drawable.upgrade_relationship, 2),
                new UpgradeItem(context.getString(R.string.UPGRADE_ONBOARDING_USERM_PARTNERF_DREAM_TEXT_4), R.drawable.upgrade_fiveplus, 2)
        );
    }

    /**
     * Mirrors the male HAVE set with the female icon placed before the male one.
     */
    private final List<UpgradeItem> benefitsFor_USERF_PARTNERM_HAVE(Context context) {
        return CollectionsKt.listOf(
                new UpgradeItem(context.getString(R.string.UPGRADE_ONBOARDING_USERF_PARTNERM_HAVE_TITLE), 0, 0),
                new UpgradeItem(context.getString(R.string.UPGRADE_ONBOARDING_USERF_PARTNERM_HAVE_TEXT_1), R.drawable.upgrade_female, 2),
                new UpgradeItem(context.getString(R.string.UPGRADE_ONBOARDING_USERF_PARTNERM_HAVE_TEXT_2), R.drawable.upgrade_male, 2),
                new UpgradeItem(context.getString(R.string.UPGRADE_ONBOARDING_USERF_PARTNERM_HAVE_TEXT_3), R.drawable.upgrade_relationship, 2),
                new UpgradeItem(context.getString(R.string.UPGRADE_ONBOARDING_USERF_PARTNERM_HAVE_TEXT_4), R.drawable.upgrade_fiveplus, 2)
        );
    }

    private final List<UpgradeItem> benefitsFor_USERF_PARTNERM_DONTHAVE(Context context) {
        return CollectionsKt.listOf(
                new UpgradeItem(context.getString(R.string.UPGRADE_ONBOARDING_USERF_PARTNERM_DONTHAVE_TITLE), 0, 0),
                new UpgradeItem(context.getString(R.string.UPGRADE_ONBOARDING_USERF_PARTNERM_DONTHAVE_TEXT_1), R.drawable.upgrade_female, 2),
                new UpgradeItem(context.getString(R.string.UPGRADE_ONBOARDING_USERF_PARTNERM_DONTHAVE_TEXT_2), R.drawable.upgrade_male, 2),
                new UpgradeItem(context.getString(R.string.UPGRADE_ONBOARDING_USERF_PARTNERM_DONTHAVE_TEXT_3), R.drawable.upgrade_fiveplus, 2)
        );
    }

    /**
     * Same five-row shape as the male DREAM set, with the two person icons in swapped order.
     */
    private final List<UpgradeItem> benefitsFor_USERF_PARTNERM_DREAM(Context context) {
        return CollectionsKt.listOf(
                new UpgradeItem(context.getString(R.string.UPGRADE_ONBOARDING_USERF_PARTNERM_DREAM_TITLE), 0, 0),
                new UpgradeItem(context.getString(R.string.UPGRADE_ONBOARDING_USERF_PARTNERM_DREAM_TEXT_1), R.drawable.upgrade_female, 2),
                new UpgradeItem(context.getString(R.string.UPGRADE_ONBOARDING_USERF_PARTNERM_DREAM_TEXT_2), R.drawable.upgrade_male, 2),
                new UpgradeItem(context.getString(R.string.UPGRADE_ONBOARDING_USERF_PARTNERM_DREAM_TEXT_3), R.drawable.upgrade_relationship, 2),
                new UpgradeItem(context.getString(R.string.UPGRADE_ONBOARDING_USERF_PARTNERM_DREAM_TEXT_4), R.drawable.upgrade_fiveplus, 2)
        );
    }
}
