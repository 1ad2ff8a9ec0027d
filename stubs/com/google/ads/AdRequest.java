/*
 * Stand-in for the ad SDK's request, which is not rebuilt here: it carries nothing, since the
 * stand-in AdView loads no ad.
 */
package com.google.ads;

/**
 * Empty here, unlike the SDK's AdRequest, which carries targeting and test settings.
 */
public class AdRequest {
}
