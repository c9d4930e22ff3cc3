/*
 * Lists the targets this fragment posts to the view model's destination.
 */
package com.dorbelix.develop.garmin.view

enum class Destination {
	  Hint,
	  Loading,
	  Cancel,
	  Connected,
	  Detail,
	  DeviceList
}
