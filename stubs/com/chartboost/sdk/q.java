// Stand-in for the Chartboost SDK's listener base class: nothing calls it.
package com.chartboost.sdk;

public class q {
}
