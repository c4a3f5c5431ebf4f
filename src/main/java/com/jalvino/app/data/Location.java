package com.jalvino.app.data;

/** A place sent as a location message (snap type 10). */
public class Location {
}
