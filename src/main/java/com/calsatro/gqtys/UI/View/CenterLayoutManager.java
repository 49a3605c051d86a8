/*
 * A vertical LinearLayoutManager that adds nothing beyond a context-only constructor.
 */
package com.calsatro.gqtys.UI.View;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CenterLayoutManager extends LinearLayoutManager {

    public CenterLayoutManager(Context context) {
        super(context);
    }
}
