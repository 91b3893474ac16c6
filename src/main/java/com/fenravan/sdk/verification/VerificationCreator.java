/*
 * Parcelable.Creator that rebuilds Verification objects by reading the four strings back in the
 * order writeToParcel wrote them.
 */
package com.fenravan.sdk.verification;

import android.os.Parcel;
import android.os.Parcelable;

public final class VerificationCreator implements Parcelable.Creator <Verification>
{
    public VerificationCreator ()
    {
    }

    public final Verification createFromParcel ( Parcel in )
    {
        Verification verification = new Verification ();
        verification.apiFramework = "";
        verification.vendorKey = "";
        verification.vendorParams = "";
        verification.vendorUrl = "";
        // readString returns null for a null that was written, so the empty defaults do not
        // survive a null field.
        verification.apiFramework = in.readString ();
        verification.vendorKey = in.readString ();
        verification.vendorParams = in.readString ();
        verification.vendorUrl = in.readString ();
        return verification;
    }

    public final Verification[] newArray ( int size )
    {
        return new Verification[size];
    }
}
