// Stand-in for Play services' error: Play services are there but need the user's repair.
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception {
}
