// Stand-in for Firebase's start-up provider (not served): as the process starts it readies the
// instance id and, when this install has no token yet, makes one and tells the app's
// FirebaseInstanceIdService (INSTANCE_ID_EVENT), as Firebase does.
package com.google.firebase.iid;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

public final class FirebaseInitProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        FirebaseInstanceId instanceId = FirebaseInstanceId.init(getContext());
        if (!instanceId.hasToken()) {
            instanceId.getToken();
            getContext().startService(new Intent(FirebaseInstanceIdService.ACTION)
                    .setPackage(getContext().getPackageName()));
        }
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
