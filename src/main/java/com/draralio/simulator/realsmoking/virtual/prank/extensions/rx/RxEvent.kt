/*
 * Groups event types as nested classes; UpdateApp carries no data.
 */
package com.draralio.simulator.realsmoking.virtual.prank.extensions.rx

class RxEvent {
    
    class UpdateApp
}
