// Stand-in for the watch SDK type g, which the tree lacks (watch transport, see README): a pairing milestone under its ProGuard name, the DataListener milestones GdiAdapter reports.
package com.garmin.android.deviceinterface

typealias g = DataListener
