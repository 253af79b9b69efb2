/*
 * Shows a bottom sheet that lists the payment options of a QuickCheckoutData and lets the user pay
 * with one of them or close the sheet. The adapter reports each selection through setPayData,
 * including the automatic preselection of the first row. setPayData stores the chosen
 * PaymentInitiationData in the pay button's tag and enables the button. A pay tap hands that tag
 * to the QuickCheckoutListener and dismisses the sheet. Rows keep a single checked radio through
 * the adapter's selectedPosition and a set of bound holders that deselectOthers walks, and all
 * colours are parsed from the CFTheme's colour strings.
 */
package app.payment.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.api.view.CFNetworkImageView;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import com.payment.sdk.core.utils.StringUtils;
import com.payment.sdk.ui.R;
import com.payment.sdk.ui.internal.checkout.QuickCheckoutData;
import com.payment.sdk.ui.internal.checkout.view.PayButtonUtils;
import com.payment.sdk.ui.internal.config.Config;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * Bottom sheet styled with CFBottomSheetDialog; its only outward effect is passing the selected
 * option to the listener and dismissing.
 */
public class QuickCheckoutDialog extends BottomSheetDialog {

    /**
     * Source of the rows; its payment option list is taken once, when the adapter is built in
     * onCreate.
     */
    public final QuickCheckoutData modeSource;
    public final QuickCheckoutListener listener;
    /**
     * Used only to configure the pay button through PayButtonUtils.
     */
    public final OrderDetails orderDetails;
    /**
     * Its colour strings go through Color.parseColor, which throws IllegalArgumentException for an
     * unparseable value, both here in setTheme and in every row holder's constructor.
     */
    public final CFTheme theme;

    /**
     * Assigned in onCreate and null before it, so setTheme and setListeners must only run after
     * the views are found.
     */
    public RecyclerView recyclerView;
    public TextView showOthersText, titleText, messageText;
    public MaterialButton payButton;

    public QuickCheckoutDialog(
            Context context,
            QuickCheckoutData modeSource,
            OrderDetails orderDetails,
            CFTheme theme,
            QuickCheckoutListener listener
    ) {
        super(context, R.style.CFBottomSheetDialog);
        this.modeSource = modeSource;
        this.orderDetails = orderDetails;
        this.theme = theme;
        this.listener = listener;
    }

    public interface QuickCheckoutListener {
        void onPaymentSelected(PaymentInitiationData paymentInitiationData);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Marks the shared Config singleton as having shown quick checkout; this runs on each
        // onCreate, not on dismissal.
        Config.getInstance().setQuickCheckoutShown(true);

        setContentView(R.layout.cf_dialog_quick_checkout);

        recyclerView = findViewById(R.id.rv_quick_checkout);
        showOthersText = findViewById(R.id.tv_show_others);
        payButton = findViewById(R.id.btn_pay);
        titleText = findViewById(R.id.tv_quick_title);
        messageText = findViewById(R.id.tv_quick_message);

        // Starts disabled so a pay tap cannot happen before an option is stored in the tag;
        // setPayData is the only place that enables it.
        payButton.setEnabled(false);

        // setPayData becomes the adapter's PaymentSelectListener, so row selections flow straight
        // into the pay button.
        QuickPaymentAdapter adapter = new QuickPaymentAdapter(
                theme,
                modeSource,
                this::setPayData
        );

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        // Armed before the list is laid out, so the first bind of row 0 preselects it and enables
        // the pay button without a tap.
        adapter.enableAutoSelect();

        setTheme();
        setListeners();
    }

    /**
     * Called for every selection; each call overwrites the tag, so the button always carries the
     * most recent choice.
     */
    private void setPayData(PaymentInitiationData data) {
        payButton.setTag(data);
        payButton.setEnabled(true);
    }

    public final void setListeners() {
        showOthersText.setOnClickListener(this::onShowOthersClick);
        payButton.setOnClickListener(this::onPayClick);
    }

    /**
     * Only closes the sheet; the listener is not called.
     */
    private void onShowOthersClick(View view) {
        dismiss();
    }

    /**
     * The tag was set by setPayData, and the button is enabled only after that call, so the tag
     * holds a PaymentInitiationData here. The listener is notified before the dismiss.
     */
    private void onPayClick(View view) {
        this.listener.onPaymentSelected((PaymentInitiationData) payButton.getTag());
        dismiss();
    }

    public final void setTheme() {
        PayButtonUtils.configure(payButton, orderDetails, theme);

        int textColor       = Color.parseColor(theme.getPrimaryTextColor());
        int actionbarColor  = Color.parseColor(theme.getNavigationBarBackgroundColor());

        // ColorStateList uses the first row whose states match, so an enabled view gets the theme
        // colour and a disabled one gray; the colour arrays below pair with these rows by index.
        int[][] states = {
                { android.R.attr.state_enabled },  // Enabled state
                { -android.R.attr.state_enabled } // Disabled state
        };

        int[] textStateColor   = { textColor, Color.GRAY };
        int[] navigationColor   = { actionbarColor, Color.GRAY };

        ColorStateList textColorState = new ColorStateList(states, textStateColor);
        ColorStateList navigationColorState = new ColorStateList(states, navigationColor);

        // The show-others link takes the navigation bar colour, and the title and message take the
        // primary text colour.
        showOthersText.setTextColor(navigationColorState);
        titleText.setTextColor(textColorState);
        messageText.setTextColor(textColorState);

        Drawable dividerDrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.cf_quick_checkout_divider, getContext().getTheme());

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);

        // If the drawable cannot be loaded, the decoration keeps its default divider from the
        // theme's listDivider attribute.
        if (dividerDrawable != null) {
            dividerItemDecoration.setDrawable(dividerDrawable);
        }

        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    /**
     * Binds one holder per option and keeps a single selection by hand. A click checks its holder,
     * unchecks every other holder in selectedHolders and records the position. A bind restores the
     * check from selectedPosition.
     */
    public static class QuickPaymentAdapter extends RecyclerView.Adapter<QuickPaymentViewHolder> {

        public interface PaymentSelectListener {
            void onPaymentSelected(PaymentInitiationData data);
        }

        /**
         * The list reference is taken from QuickCheckoutData in the constructor, and getItemCount
         * reads its size on each call.
         */
        public final List<QuickCheckoutData.PaymentOption> modes;
        public final PaymentSelectListener listener;
        public final CFTheme theme;

        /**
         * Each bind adds its holder and nothing removes one; since this is a HashSet, a rebound
         * holder is stored only once. deselectOthers relies on the set covering every holder that
         * could show a check.
         */
        public final HashSet<Deselectable> selectedHolders = new HashSet<>();

        /**
         * Cleared once position 0 has been selected, so a later rebind of it neither checks nor
         * reports it again.
         */
        public boolean autoSelectFirst = false;

        /**
         * The option last reported, so that a holder rebound to it shows it checked again.
         */
        public int selectedPosition = RecyclerView.NO_POSITION;

        /**
         * Arms a one-time preselection that the first bind of position 0 consumes.
         */
        public void enableAutoSelect() {
            this.autoSelectFirst = true;
        }

        public QuickPaymentAdapter(
                CFTheme theme,
                QuickCheckoutData modes,
                PaymentSelectListener paymentSelectListener
        ) {
            this.theme = theme;
            this.modes = modes.getPaymentOptions();
            this.listener = paymentSelectListener;
        }

        /**
         * Compares by identity, so only the holder passed in keeps its check.
         */
        public final void deselectOthers(Deselectable d) {
            for(Deselectable holder: selectedHolders) {
                if(holder != d) {
                    holder.deselect();
                }
            }
        }

        @SuppressLint("InflateParams")
        @Override
        public QuickPaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Inflated with no parent, so the item root's layout attributes from the XML are not
            // applied; RecyclerView gives the view default layout params.
            View view = inflater.inflate(R.layout.cf_dialog_item_quick_payment_mode, null);
            return new QuickPaymentViewHolder(view, this.theme);
        }

        @Override
        public void onBindViewHolder(QuickPaymentViewHolder holder, int position) {
            holder.bind(this.modes.get(position));
            // Preselect the first option when auto-select is enabled
            if(this.autoSelectFirst && position == 0) {
                this.autoSelectFirst = false;
                // Example: with options A, B and C, the first bind of row 0 records 0, checks the
                // row and reports A, which enables the pay button. A later rebind of row 0 takes
                // the else branch and only checks it.
                this.selectedPosition = position;
                holder.select();
                this.listener.onPaymentSelected(toPaymentData(this.modes.get(position)));
            } else if (position == this.selectedPosition) {
                holder.select();
            }

            // The lambda captures this bind's position; each rebind replaces the listener, so a
            // reused holder reports its current row.
            QuickPaymentViewHolder.getLayout(holder).setOnClickListener(view -> this.onItemClick(holder, position, view));
            this.selectedHolders.add(holder);
        }

        /**
         * Copies the mode, name, code, phone number and id; the option's icon and image URL are
         * not carried over.
         */
        public final PaymentInitiationData toPaymentData(QuickCheckoutData.PaymentOption source) {
            PaymentInitiationData paymentInitiationData = new PaymentInitiationData(source.getPaymentMode());
            paymentInitiationData.setName(source.getName());
            paymentInitiationData.setCode(source.getCode());
            paymentInitiationData.setPhoneNo(source.getPhoneNo());
            paymentInitiationData.setId(source.getId());

            return paymentInitiationData;
        }

        /**
         * Checks this holder, unchecks the rest, then records the position so that a later rebind
         * shows only this row checked. The listener then receives a new PaymentInitiationData
         * built from the option.
         */
        private void onItemClick(QuickPaymentViewHolder holder, int position, View view) {
            holder.select();
            deselectOthers(holder);
            this.selectedPosition = position;

            this.listener.onPaymentSelected(toPaymentData(this.modes.get(position)));
        }

        @Override
        public int getItemCount() {
            return this.modes.size();
        }

        @Override
        public void onViewRecycled(QuickPaymentViewHolder holder) {
            holder.reset();
            super.onViewRecycled(holder);
        }
    }

    public interface Deselectable {
        void deselect();
    }

    /**
     * Looks up the row's views and colours them once in the constructor. bind fills them from one
     * option, and select and deselect drive the radio.
     */
    public static class QuickPaymentViewHolder extends RecyclerView.ViewHolder implements Deselectable {
        public final RelativeLayout layout;

        public final CFNetworkImageView iconView;
        public final TextView nameText;
        public final TextView paymentNoText;
        public final TextView modeText;

        public final AppCompatRadioButton radioButton;

        public final CFTheme theme;

        /**
         * Lets the adapter attach the row's click listener.
         */
        public static RelativeLayout getLayout(QuickPaymentViewHolder holder) {
            return holder.layout;
        }

        public QuickPaymentViewHolder(
                View itemView,
                CFTheme theme
        ) {
            super(itemView);

            this.layout = itemView.findViewById(R.id.quick_checkout_app);
            this.iconView = itemView.findViewById(R.id.app_img);
            this.nameText = itemView.findViewById(R.id.app_name);
            this.paymentNoText = itemView.findViewById(R.id.tv_payment_no);
            this.radioButton = itemView.findViewById(R.id.rb_quick_checkout);
            this.modeText = itemView.findViewById(R.id.app_mode);

            this.theme = theme;

            this.applyTheme();
        }

        @SuppressLint("RestrictedApi")
        public final void applyTheme() {
            int actionbarColor  = Color.parseColor(this.theme.getNavigationBarBackgroundColor());
            int textColor       = Color.parseColor(this.theme.getPrimaryTextColor());

            int[][] states = {
                    { android.R.attr.state_checked }, // Checked state
                    { -android.R.attr.state_checked } // Unchecked state
            };

            // Checked radios take the navigation bar colour and unchecked ones gray, matched to
            // the state rows by index.
            int[] colors   = { actionbarColor, Color.GRAY };

            nameText.setTextColor(textColor);
            paymentNoText.setTextColor(textColor);
            modeText.setTextColor(textColor);

            ColorStateList colorStateList = new ColorStateList(states, colors);
            radioButton.setSupportButtonTintList(colorStateList);
        }

        public void bind(QuickCheckoutData.PaymentOption mode) {
            // The second line shows the phone number if there is one, otherwise the masked VPA
            // from the id for UPI_COLLECT, otherwise nothing. Every branch sets the visibility, so
            // a reused holder never keeps the previous row's line.
            if (!StringUtils.isEmpty(mode.getPhoneNo())) {
                this.paymentNoText.setText(maskPaymentNumber(mode.getPhoneNo()));
                this.paymentNoText.setVisibility(View.VISIBLE);
            } else if (mode.getPaymentMode() == PaymentMode.UPI_COLLECT) {
                this.paymentNoText.setText(this.maskVpa(mode.getId()));
                this.paymentNoText.setVisibility(View.VISIBLE);
            } else {
                this.paymentNoText.setVisibility(View.GONE);
            }

            // UPI_COLLECT uses the UPI title as its name and hides the mode line; every other mode
            // shows its own name, with the mode title in modeText.
            if (mode.getPaymentMode() == PaymentMode.UPI_COLLECT) {
                modeText.setVisibility(View.GONE);
                this.nameText.setText(this.titleForMode(mode.getPaymentMode()));
            } else {
                modeText.setVisibility(View.VISIBLE);
                modeText.setText(this.titleForMode(mode.getPaymentMode()));
                this.nameText.setText(mode.getName());
            }

            if(mode.getPaymentMode() == PaymentMode.UPI_INTENT) {
                // With no icon data, the tinted built-in UPI icon replaces the previous option's.
                if(mode.getBase64Icon() != null) {
                    // Base64.decode throws IllegalArgumentException on bad input, and
                    // BitmapFactory returns null for bytes it cannot read as an image, which
                    // clears the view.
                    byte[] decodedBytes = Base64.decode(mode.getBase64Icon(), Base64.NO_WRAP);
                    Bitmap icon = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
                    iconView.setImageBitmap(icon);
                } else {
                    iconView.setImageDrawable(this.loadModeIcon(this.iconForMode(mode.getPaymentMode())));
                }

            }  else {
                // Other modes pass the image URL to CFNetworkImageView.loadUrl together with the
                // tinted icon from iconForMode.
                iconView.loadUrl(
                        mode.getImageUrl(),
                        this.loadModeIcon(this.iconForMode(mode.getPaymentMode()))
                );
            }
        }

        public void select() {
            radioButton.setChecked(true);
        }

        @Override
        public void deselect() {
            radioButton.setChecked(false);
        }

        /**
         * Unchecks the radio so that a recycled holder does not show its last option's selection.
         */
        public void reset() {
            deselect();
        }

        /**
         * Shortens the part before '@' only when it has more than 11 characters. Example:
         * "abcdefghijklm@okbank" becomes "abcd...jklm@okbank", while "abcdefghijk@okbank" stays
         * whole.
         */
        public final String maskVpa(String vpaValue) {
            String[] parts = vpaValue.split("@");
            String masked = "";
            // The array is empty only when the value consists solely of '@' characters; then the
            // input is returned unchanged.
            if (parts.length != 0) {
                if (parts[0].length() > 11) {
                    masked += parts[0].substring(0, 4) + "..." + parts[0].substring(parts[0].length() - 4);
                } else {
                    masked += parts[0];
                }

                // Only the first segment after '@' is kept: "a@b@c" becomes "a@b".
                if (parts.length > 1) {
                    masked += "@" + parts[1];
                }
                return masked;
            }

            return vpaValue;
        }

        /**
         * UPI_INTENT and any mode not listed get the UPI icon.
         */
        public final int iconForMode(PaymentMode mode) {
            switch (mode) {
                case UPI_COLLECT:
                    return R.drawable.cf_ic_upi;
                case WALLET:
                    return R.drawable.cf_ic_wallet;
                case PAY_LATER:
                    return R.drawable.cf_ic_pay_later;
                case NET_BANKING:
                    return R.drawable.cf_ic_bank_placeholder;
                case UPI_INTENT:
                default:
                    return R.drawable.cf_ic_upi;
            }
        }

        /**
         * Loads the drawable with no theme and tints all of it with the navigation bar colour.
         * When getDrawable gives null, the tint is skipped and null is returned.
         */
        public final Drawable loadModeIcon(int drawableId) {
            Drawable modeIcon = ResourcesCompat.getDrawable(this.itemView.getResources(), drawableId, null);
            int iconColor = Color.parseColor(this.theme.getNavigationBarBackgroundColor());
            if (modeIcon != null) {
                DrawableCompat.setTintList(modeIcon, ColorStateList.valueOf(iconColor));
            }

            return modeIcon;
        }

        /**
         * Keeps the first two and the 8th to 10th characters. Example: "9876543210" becomes
         * "98XXXXX210". A value shorter than ten characters throws
         * StringIndexOutOfBoundsException, and anything past the tenth character is dropped.
         */
        public final String maskPaymentNumber(String value) {
            return value.substring(0, 2) + "XXXXX" + value.substring(7, 10);
        }

        /**
         * The UPI title is upper-cased with Locale.ROOT so the result does not depend on the
         * device language; modes not listed also get the UPI title.
         */
        public final String titleForMode(PaymentMode mode) {
            String title = "";

            switch (mode) {
                case UPI_INTENT:
                case UPI_COLLECT:
                    title = this.itemView.getResources().getString(R.string.cf_title_upi).toUpperCase(Locale.ROOT);
                    break;
                case WALLET:
                    title = this.itemView.getResources().getString(R.string.cf_title_wallet);
                    break;
                case PAY_LATER:
                    title = this.itemView.getResources().getString(R.string.cf_title_pay_later);
                    break;
                case NET_BANKING:
                    title = this.itemView.getResources().getString(R.string.cf_title_nb);
                    break;
                default:
                    title = this.itemView.getResources().getString(R.string.cf_title_upi).toUpperCase(Locale.ROOT);
                    break;
            }

            return title;
        }
    }
}
