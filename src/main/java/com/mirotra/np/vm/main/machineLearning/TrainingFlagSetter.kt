/*
 * Copies each emitted busy value into MachineLearningTaskViewModel's shared static isTraining
 * flag.
 */
package com.mirotra.np.vm.main.machineLearning

object TrainingFlagSetter : (Boolean) -> Unit {
    override fun invoke(busy: Boolean) {
        MachineLearningTaskViewModel.isTraining = busy
    }
}
