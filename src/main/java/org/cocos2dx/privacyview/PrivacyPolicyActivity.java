/*
 * Inflates activity_privacy_policy as the whole content in onCreate; the test reads the policy
 * text from the first child of that layout's root.
 */
package org.cocos2dx.privacyview;

import android.app.Activity;
import android.os.Bundle;

import com.jxsy.mi.R;

/**
 * The privacy page that AppActivity.Yinsi opens; the system back key closes it.
 */
public class PrivacyPolicyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
    }
}
