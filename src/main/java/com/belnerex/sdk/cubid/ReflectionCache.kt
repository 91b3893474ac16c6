package com.belnerex.sdk.cubid

import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap

/**
 * 리플렉션 객체를 캐싱하는 유틸리티 클래스
 */
internal object ReflectionCache {
    private val methodCache = mutableMapOf<String, Method>()
    private val fieldCache = mutableMapOf<String, Field>()
    
    // Constructor 캐시
    private val constructorCache = ConcurrentHashMap<String, Constructor<*>>()

    /**
     * 지정된 클래스 및 메서드에 대한 Method 객체를 캐시에서 조회하고, 없으면 찾아서 접근 가능하게 한 뒤 캐시에 저장합니다.
     * 
     * @param clazz 메서드를 포함하는 클래스
     * @param name 가져올 메서드의 이름
     * @param params 메서드의 파라미터 타입 배열
     * @return 해당 클래스와 메서드를 나타내는 Method 객체
     */
    fun getMethod(
        clazz: Class<*>,
        name: String,
        vararg params: Class<*>
    ): Method {
        val uniqueKey = buildString {
            append(clazz.name)
            append('#')
            append(name)
            append('(')
            append(params.joinToString())
            append(')')
        }

        return methodCache[uniqueKey] ?: run {
            val method = clazz.getDeclaredMethod(name, *params)
            method.isAccessible = true
            methodCache[uniqueKey] = method
            method
        }
    }

    /**
     * 지정된 클래스에 대한 Constructor 객체를 캐시에서 조회하고, 없으면 찾아서 캐시에 저장합니다.
     * 
     * @param clazz 생성자를 포함하는 클래스
     * @param parameterTypes 생성자의 매개변수 타입 배열
     * @return 해당 클래스의 Constructor 객체
     */
    fun getConstructor(
        clazz: Class<*>,
        vararg parameterTypes: Class<*>
    ): Constructor<*> {
        val uniqueKey = "${clazz.name}#${parameterTypes.joinToString(",") { it.name }}"
        
        constructorCache[uniqueKey]?.let { return it }
        
        val constructor = clazz.getConstructor(*parameterTypes)
        constructor.isAccessible = true
        return constructorCache.putIfAbsent(uniqueKey, constructor) ?: constructor
    }
    /**
     * 지정된 클래스의 특정 필드에 대한 Field 객체를 캐시에서 조회하고, 없으면 찾아서 접근 가능하게 한 뒤 캐시에 저장합니다.
     * 
     * @param clazz 필드를 포함하는 클래스
     * @param name 가져올 필드의 이름
     * @return 해당 클래스와 필드를 나타내는 Field 객체
     */
    fun getField(clazz: Class<*>, name: String): Field {
        val uniqueKey = "${clazz.name}#$name"
        
        return fieldCache[uniqueKey] ?: run {
            val field = clazz.getDeclaredField(name)
            field.isAccessible = true
            fieldCache[uniqueKey] = field
            field
        }
    }
}
