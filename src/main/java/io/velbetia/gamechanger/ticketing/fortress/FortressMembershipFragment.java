/*
 * Shows the membership card: the logged-in user's name, the customer number read from the
 * validated token, and a logo found by name at runtime. init fills the view inflated in
 * onCreateView once onActivityCreated has set the context.
 */
package io.velbetia.gamechanger.ticketing.fortress;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.auth.LoginManager;

public class FortressMembershipFragment extends Fragment {

    private static final String TAG = "FortressMembershipFragm";

    private Context mContext;
    private View view;
    private AppCompatImageView membershipLogo;
    private AppCompatTextView customerName;
    private AppCompatTextView customerNumber;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.ticketing_membership_fragment, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mContext = getContext();
        init();
    }

    private void init() {

        membershipLogo = (AppCompatImageView) view.findViewById(R.id.membership_card_logo);
        customerName = (AppCompatTextView) view.findViewById(R.id.membership_fragment_name);
        customerNumber = (AppCompatTextView) view.findViewById(R.id.membership_fragment_number);

        String userName = LoginManager.getInstance(mContext).getAuthMethod().getUsername();
        // A null username leaves the layout's default text.
        if(userName != null)
            customerName.setText(userName);

        // The number is the customerNumber claim of the token held by the login manager's auth
        // method, shown after a "Customer No: " prefix.
        String custNo = LoginManager.getInstance(mContext).getAuthMethod().getValidatedToken().getClaim("customerNumber").asString();
        if(custNo != null)
            customerNumber.setText("Customer No: " + custNo);

        // Set up the logo image view

        int resourceId = mContext.getResources().getIdentifier("ic_officialmembership_white", "drawable", mContext.getPackageName());
        // getIdentifier returns 0 when the package has no drawable of that name, which leaves the
        // layout's own image.
        if (resourceId > 0) {
            membershipLogo.setImageResource(resourceId);
        }
    }
}
