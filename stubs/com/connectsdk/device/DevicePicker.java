// Stand-in for the Connect SDK's DevicePicker: a dialog listing the discovered devices, which is always none.
package com.connectsdk.device;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class DevicePicker {
    private final Activity mActivity;
    private AlertDialog mDialog;

    public DevicePicker(Activity activity) {
        mActivity = activity;
    }

    public AlertDialog getPickerDialog(String title, AdapterView.OnItemClickListener listener) {
        ListView devices = new ListView(mActivity);
        // The adapter stays empty, unlike the Connect SDK's picker, which fills it with discovered
        // devices.
        devices.setAdapter(new ArrayAdapter<ConnectableDevice>(mActivity, android.R.layout.simple_list_item_1));
        devices.setOnItemClickListener(listener);
        mDialog = new AlertDialog.Builder(mActivity).setTitle(title).setView(devices).create();
        return mDialog;
    }

    public void cancelPicker() {
        if (mDialog != null) {
            mDialog.cancel();
        }
    }
}
