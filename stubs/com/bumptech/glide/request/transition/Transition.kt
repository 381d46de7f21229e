/*
 * Stand-in for Glide's Transition (Glide is an AAR): the stand-in's loads give none.
 */
package com.bumptech.glide.request.transition

interface Transition<R>
