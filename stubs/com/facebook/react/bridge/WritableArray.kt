// Stand-in for React Native's WritableArray: a bridge array built for the JS side.
package com.facebook.react.bridge
interface WritableArray : ReadableArray
