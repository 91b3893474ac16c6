/*
 * Parcelable value object carrying the four string fields of one verification entry, with a
 * tab-indented multi-line text form.
 */
package com.fenravan.sdk.verification;

import android.os.Parcel;
import android.os.Parcelable;

public final class Verification implements Parcelable
{
    /**
     * Android requires this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator <Verification> CREATOR = new VerificationCreator ();
    public String apiFramework;

    public String vendorKey;

    public String vendorParams;

    public String vendorUrl;


    public final int describeContents ()
    {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public final void writeToParcel ( Parcel dest, int flags )
    {
        // The write order must match the read order in VerificationCreator, because Parcel fields
        // are positional.
        dest.writeString ( this.apiFramework );
        dest.writeString ( this.vendorKey );
        dest.writeString ( this.vendorParams );
        dest.writeString ( this.vendorUrl );
    }

    public final String toString ()
    {
        StringBuilder builder = new StringBuilder ( "\t\tverification {\n" );
        builder.append ( StringBuilderHelper.appendField ( StringBuilderHelper.appendField ( StringBuilderHelper.appendField ( new StringBuilder ( "\t\t\tapiFramework : " ), this.apiFramework, "\n", builder, "\t\t\tvendorKey : " ), this.vendorKey, "\n", builder, "\t\t\tvendorParams : " ), this.vendorParams, "\n", builder, "\t\t\tvendorUrl : " ).append ( this.vendorUrl ).append ( "\n" ).toString () );
        builder.append ( "\t\t}\n" );
        return builder.toString ();
    }
}
