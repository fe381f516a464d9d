package com.mirotra.base.util.shuttle

import android.content.Context
import android.os.BadParcelableException
import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Field
import java.lang.reflect.Modifier

class Closure(
    private val closureClass: Class<Function1<Context, *>>,
    private val variables: Array<Any?>
) : Parcelable {

    constructor(parcel: Parcel, cl: ClassLoader) : this(
        loadClosureClass(parcel.readString(), cl),
        parcel.readArray(cl)!!
    )

    companion object {
        @JvmField
        val CREATOR = ClosureCreator()
    }

    fun invoke(
        context: Context
    ): Any? {
        val constructor = closureClass.declaredConstructors[0].apply {
            this.isAccessible = true
        }

        // default values for primitive parameters, null for everything else
        val args = constructor.parameterTypes.map {
            if (it.isPrimitive) {
                java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(it, 1), 0)
            } else null
        }.toTypedArray()

        return (constructor.newInstance(*args) as Function1<Context, *>).apply {
            this.javaClass.declaredInstanceFields().forEachIndexed { index, field ->
                field.set(this, if (field.type == Context::class.java) {
                    // default, Context instance
                    context
                } else if (field.type == Closure::class.java) {
                    // another closure
                    (variables[index] as? Closure)?.invoke(context)
                } else variables[index])
            }
        }.invoke(context)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Closure{${closureClass.name}}"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(closureClass.name)
        dest.writeArray(variables)
    }

    class ClosureCreator : Parcelable.ClassLoaderCreator<Closure> {
        companion object {
            /** The captured fields of a closure class, in the order invoke() sets them. */
            @JvmStatic
            fun capturedFields(cls: Class<*>): ArrayList<Field> = ArrayList(cls.declaredInstanceFields())
        }

        override fun createFromParcel(parcel: Parcel): Closure {
            return Closure(parcel, Closure::class.java.classLoader!!)
        }

        override fun createFromParcel(parcel: Parcel, classLoader: ClassLoader): Closure {
            return Closure(parcel, classLoader)
        }

        override fun newArray(size: Int): Array<Closure?> {
            return arrayOfNulls(size)
        }
    }

}

@Suppress("UNCHECKED_CAST")
private fun loadClosureClass(name: String?, cl: ClassLoader): Class<Function1<Context, *>> {
    val cls = Class.forName(name, false, cl)
    if (!Function1::class.java.isAssignableFrom(cls) || cls.isInterface || Modifier.isAbstract(cls.modifiers)) {
        throw BadParcelableException("Not a closure class: $name")
    }
    return cls as Class<Function1<Context, *>>
}

private fun Class<*>.declaredInstanceFields(): List<Field> =
    declaredFields.filter { !Modifier.isStatic(it.modifiers) }.map { it.apply { this.isAccessible = true } }
