// Stand-in for SoLoader's SoSource base type.
package com.facebook.soloader
abstract class z_2
