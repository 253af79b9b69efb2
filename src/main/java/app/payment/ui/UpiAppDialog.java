/*
 * Lets the user choose a UPI app from a list in a bottom sheet and pay with it. onCreate only sets
 * the content and the show listener; the pay button and the list are built when the dialog is
 * shown, in setupBottomSheet, which also pins the button to the bottom of the sheet and expands
 * it. UpiAppAdapter remembers the chosen app id and reports each choice to enablePayWith, which
 * stores it in the pay button's tag. A pay tap turns that tag into a UPI_INTENT
 * PaymentInitiationData for the UpiPaymentListener and closes the sheet.
 */
package app.payment.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.api.utils.CFUPIApp;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import com.payment.sdk.core.utils.StringUtils;
import com.payment.sdk.ui.R;
import com.payment.sdk.ui.internal.checkout.view.PayButtonUtils;
import com.payment.sdk.ui.internal.checkout.view.upi.UpiAppsView;

import java.util.ArrayList;

/**
 * Built with the default bottom sheet theme rather than CFBottomSheetDialog.
 */
public class UpiAppDialog extends BottomSheetDialog {

    public final ArrayList<CFUPIApp> upiApps;
    public final UpiPaymentListener listener;
    public final OrderDetails orderDetails;
    public final CFTheme theme;

    /**
     * Assigned in setupBottomSheet, so it stays null until the dialog is shown.
     */
    public MaterialButton payButton;

    public interface UpiPaymentListener {
        void onUpiPaymentReady(PaymentInitiationData paymentData);
    }

    public UpiAppDialog(
            Context context,
            ArrayList<CFUPIApp> upiApps,
            OrderDetails orderDetails,
            CFTheme theme,
            UpiPaymentListener listener
    ) {
        super(context);
        this.upiApps = upiApps;
        this.listener = listener;
        this.orderDetails = orderDetails;
        this.theme = theme;
    }

    /**
     * Each selection replaces the tag, so the button carries the latest app; the mode is always
     * UPI_INTENT.
     */
    private void enablePayWith(String appId, String base64Icon, String displayName) {
        payButton.setTag(new UpiAppsView.UpiAppData(PaymentMode.UPI_INTENT, appId, base64Icon, displayName));
        payButton.setEnabled(true);
    }

    private void onPayClick(View view) {
        // view is the pay button, so this reads the UpiAppData from the latest enablePayWith call;
        // it expects an app to have been chosen first.
        UpiAppsView.UpiAppData selectedUpi = (UpiAppsView.UpiAppData) view.getTag();
        PaymentInitiationData modeData = new PaymentInitiationData(
                PaymentMode.UPI_INTENT
        );
        modeData.setName(selectedUpi.getName());
        modeData.setId(selectedUpi.getId());
        // The app icon travels as image raw data alongside the name and id.
        modeData.setImageRawData(selectedUpi.getImageRawData());

        listener.onUpiPaymentReady(modeData);

        dismiss();
    }

    private void setupBottomSheet(DialogInterface sheetDialog) {
        // Runs as the show listener, after the sheet's internal coordinator, container and
        // design_bottom_sheet views are in place.
        BottomSheetDialog sheet = (BottomSheetDialog) sheetDialog;
        CoordinatorLayout coordinator = sheet.findViewById(com.google.android.material.R.id.coordinator);
        FrameLayout container = findViewById(com.google.android.material.R.id.container);

        // Inflate and add button layout
        View buttonLayout = sheet.getLayoutInflater().inflate(R.layout.cf_dialog_layout_button, null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // BOTTOM gravity in the FrameLayout container keeps the button at the sheet's lower edge,
        // over the scrolling content.
        params.gravity = Gravity.BOTTOM;
        buttonLayout.setLayoutParams(params);

        container.addView(buttonLayout);

        // Adjust margins
        buttonLayout.post(() -> {
            ViewGroup.MarginLayoutParams coordinatorParams = (ViewGroup.MarginLayoutParams) coordinator.getLayoutParams();
            // Posted so it runs after the button is attached. The button is measured unconstrained
            // and its height becomes the coordinator's bottom margin, so the list ends above the
            // button instead of behind it; a 64 px button gives a 64 px margin.
            buttonLayout.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            );
            coordinatorParams.bottomMargin = buttonLayout.getMeasuredHeight();
            container.requestLayout();
        });

        payButton = buttonLayout.findViewById(R.id.btn_pay);
        PayButtonUtils.configure(payButton, orderDetails, theme);

        UpiAppAdapter adapter = new UpiAppAdapter(
                theme,
                this::enablePayWith
        );

        payButton.setOnClickListener(this::onPayClick);

        // Hands the adapter the dialog's own list reference before the RecyclerView is given the
        // adapter.
        adapter.setApps(upiApps);
        RecyclerView recyclerView = findViewById(R.id.upi_rv);
        recyclerView.setAdapter(adapter);

        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(
                (FrameLayout) sheet.findViewById(com.google.android.material.R.id.design_bottom_sheet));
        // Opens fully at once, so the list and the button show without the user dragging the
        // sheet.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cf_dialog_upi);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        this.setOnShowListener(this::setupBottomSheet);
    }

    /**
     * Holds no view references; the adapter looks the views up again on every bind.
     */
    public static class UpiAppViewHolder extends RecyclerView.ViewHolder {

        public UpiAppViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class UpiAppAdapter extends RecyclerView.Adapter<UpiAppViewHolder> {

        public interface UpiAppSelectListener {
            void onAppSelected(String appId, String base64Icon, String displayName);
        }

        public final CFTheme theme;
        public final UpiAppSelectListener listener;
        /**
         * Starts empty, so getItemCount is 0 until setApps is called.
         */
        public ArrayList<CFUPIApp> apps = new ArrayList<>();
        /**
         * Null means nothing is chosen. The match is by app id rather than position, so two
         * entries with the same id would both show checked.
         */
        public String selectedAppId  = null;

        public UpiAppAdapter(CFTheme theme, UpiAppSelectListener listener) {
            this.theme = theme;
            this.listener = listener;
        }

        @SuppressLint("InflateParams")
        @Override
        public UpiAppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.cf_dialog_item_upi_app, null);
            return new UpiAppViewHolder(view);
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onBindViewHolder(UpiAppViewHolder holder, int position) {
            RelativeLayout layout = holder.itemView.findViewById(R.id.upi_app);
            ImageView appImage = holder.itemView.findViewById(R.id.app_img);
            TextView nameText = holder.itemView.findViewById(R.id.app_name);
            AppCompatRadioButton radioButton = holder.itemView.findViewById(R.id.rb_upi);

            // Styling is applied again on every bind, since the holder keeps no state.
            this.styleItem(nameText, radioButton);

            // Every bind sets the radio explicitly, so a reused view never keeps a stale check.
            if (!StringUtils.isEmpty(this.selectedAppId) && this.selectedAppId.equals(this.apps.get(position).getAppId())) {
                radioButton.setChecked(true);
            } else {
                radioButton.setChecked(false);
            }

            nameText.setText(this.apps.get(position).getDisplayName());

            String base64Icon = this.apps.get(position).getBase64Icon();
            // Decoded on each bind. A malformed string makes Base64.decode throw
            // IllegalArgumentException, and bytes that are not an image give a null bitmap, which
            // clears the image.
            byte[] decodedBytes = Base64.decode(base64Icon, Base64.NO_WRAP);
            Bitmap icon = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
            appImage.setImageBitmap(icon);

            // Captures this bind's position and view; the next bind of this holder replaces the
            // listener.
            layout.setOnClickListener(view -> this.onAppClick(radioButton, position, view));
        }

        private void onAppClick(AppCompatRadioButton radioButton, int position, View view) {
            // Checks the radio for instant feedback and stores the id. notifyDataSetChanged then
            // rebinds all rows, so only the row matching selectedAppId stays checked. The listener
            // is told last.
            radioButton.setChecked(true);
            this.selectedAppId = this.apps.get(position).getAppId();
            this.notifyDataSetChanged();

            CFUPIApp selectedApp = this.apps.get(position);
            this.listener.onAppSelected(
                    selectedApp.getAppId(),
                    selectedApp.getBase64Icon(),
                    selectedApp.getDisplayName()
            );
        }

        @SuppressLint("NotifyDataSetChanged")
        public void setApps(ArrayList<CFUPIApp> apps) {
            // Keeps the given list itself and rebinds everything.
            this.apps = apps;
            this.notifyDataSetChanged();
        }

        @SuppressLint("RestrictedApi")
        public final void styleItem(TextView nameText, AppCompatRadioButton radioButton) {
            int actionbarColor  = Color.parseColor(this.theme.getNavigationBarBackgroundColor());
            int textColor       = Color.parseColor(this.theme.getPrimaryTextColor());

            int[][] states = {
                    { android.R.attr.state_checked }, // Checked state
                    { -android.R.attr.state_checked } // Unchecked state
            };

            int[] colors   = { actionbarColor, Color.GRAY };

            nameText.setTextColor(textColor);

            ColorStateList colorStateList = new ColorStateList(states, colors);
            radioButton.setSupportButtonTintList(colorStateList);
        }

        @Override
        public int getItemCount() {
            return this.apps.size();
        }

        @Override
        public void onViewRecycled(UpiAppViewHolder holder) {
            // Nothing to clear here, because each bind sets the radio, text and icon itself.
            super.onViewRecycled(holder);
        }
    }
}
