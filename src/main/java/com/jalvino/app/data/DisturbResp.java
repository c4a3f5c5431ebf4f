package com.jalvino.app.data;

/** The answer to a no-disturb change; the caller only checks that it came. */
public class DisturbResp {
}
