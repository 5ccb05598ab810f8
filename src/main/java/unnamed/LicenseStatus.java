/*
 * Value type with ten final fields describing license and device state: activity, payment and
 * expiry flags, MAC registration, an expiry date, a device key, a notification text, a returned
 * MAC address and a list of ProfileRecord entries. Equality, hashing and toString cover all ten
 * fields in the constructor's order, in the manner of a Kotlin data class. Two statuses are equal
 * only when every field matches. Only the list is checked for null; the strings may be null.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LicenseStatus {
    public final String deviceKey;
    public final boolean isActive;
    public final boolean isExpired;
    public final boolean isGooglePaid;
    public final boolean isPaid;
    public final String notification;
    public final String returnedMacAddress;
    public final List<ProfileRecord> urls;
    public final boolean macRegistered;
    public final String expireDate;

    /**
     * Parameters are positional and their order differs from the field declarations. z to z4 set
     * isActive, isGooglePaid, isPaid and macRegistered; then str is expireDate, z5 is isExpired,
     * and str2 to str4 are deviceKey, notification and returnedMacAddress.
     */
    public LicenseStatus(boolean z, boolean z2, boolean z3, boolean z4, String str, boolean z5, String str2, String str3, String str4, List<ProfileRecord> list) {
        // A null list throws here; urls is the only parameter checked.
        Intrinsics.checkNotNullParameter(list, "urls");
        this.isActive = z;
        this.isGooglePaid = z2;
        this.isPaid = z3;
        this.macRegistered = z4;
        this.expireDate = str;
        this.isExpired = z5;
        this.deviceKey = str2;
        this.notification = str3;
        this.returnedMacAddress = str4;
        this.urls = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LicenseStatus)) {
            return false;
        }
        LicenseStatus licenseStatus = (LicenseStatus) obj;
        // Strings are compared with Intrinsics.areEqual, so two nulls match; urls uses
        // List.equals, which compares element by element and in order.
        return this.isActive == licenseStatus.isActive && this.isGooglePaid == licenseStatus.isGooglePaid && this.isPaid == licenseStatus.isPaid && this.macRegistered == licenseStatus.macRegistered && Intrinsics.areEqual(this.expireDate, licenseStatus.expireDate) && this.isExpired == licenseStatus.isExpired && Intrinsics.areEqual(this.deviceKey, licenseStatus.deviceKey) && Intrinsics.areEqual(this.notification, licenseStatus.notification) && Intrinsics.areEqual(this.returnedMacAddress, licenseStatus.returnedMacAddress) && Intrinsics.areEqual(this.urls, licenseStatus.urls);
    }

    @Override
    public final int hashCode() {
        // Booleans hash to 1231 or 1237, as Boolean.hashCode does, and each step multiplies by 31.
        // For example, isActive true and isGooglePaid false give 1231 * 31 + 1237 = 39398 before
        // the next multiply.
        int i = (((((((this.isActive ? 1231 : 1237) * 31) + (this.isGooglePaid ? 1231 : 1237)) * 31) + (this.isPaid ? 1231 : 1237)) * 31) + (this.macRegistered ? 1231 : 1237)) * 31;
        String str = this.expireDate;
        // A null string adds 0, which keeps hashing consistent with the null-tolerant equals.
        int hashCode = (((i + (str == null ? 0 : str.hashCode())) * 31) + (this.isExpired ? 1231 : 1237)) * 31;
        String str2 = this.deviceKey;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.notification;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.returnedMacAddress;
        return this.urls.hashCode() + ((hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        boolean z = this.isActive;
        boolean z2 = this.isGooglePaid;
        boolean z3 = this.isPaid;
        boolean z4 = this.macRegistered;
        String str = this.expireDate;
        boolean z5 = this.isExpired;
        String str2 = this.deviceKey;
        String str3 = this.notification;
        String str4 = this.returnedMacAddress;
        List list = this.urls;
        // The output lists the fields in constructor order, as in LicenseStatus(isActive=false,
        // ..., urls=[]).
        StringBuilder sb = new StringBuilder("LicenseStatus(isActive=");
        sb.append(z);
        sb.append(", isGooglePaid=");
        sb.append(z2);
        sb.append(", isPaid=");
        sb.append(z3);
        sb.append(", macRegistered=");
        sb.append(z4);
        sb.append(", expireDate=");
        sb.append(str);
        sb.append(", isExpired=");
        sb.append(z5);
        sb.append(", deviceKey=");
        sb.append(str2);
        sb.append(", notification=");
        sb.append(str3);
        sb.append(", returnedMacAddress=");
        sb.append(str4);
        sb.append(", urls=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Default state: every flag false, every string null, and urls an empty list.
     */
    public LicenseStatus() {
        // Collections.emptyList is shared and immutable, so adding to urls on a default status
        // throws UnsupportedOperationException.
        this(false, false, false, false, null, false, null, null, null, Collections.<ProfileRecord>emptyList());
    }
}
