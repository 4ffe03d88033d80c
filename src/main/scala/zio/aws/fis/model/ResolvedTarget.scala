/*
 * Represents a resolved target as an optional resource type id, an optional target name and an
 * optional map of target information, converted to and from the SDK's ResolvedTarget. The map is
 * the only field that needs work per entry: buildAwsValue unwraps each key and value into a Java
 * map, and the Wrapper rewraps every entry when wrap builds it.
 */
package zio.aws.fis.model

import scala.jdk.CollectionConverters._
import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

final case class ResolvedTarget(
  resourceType: Optional[TargetResourceTypeId] = Optional.Absent,
  targetName: Optional[TargetName] = Optional.Absent,
  targetInformation: Optional[Map[TargetInformationKey, TargetInformationValue]] = Optional.Absent
) {
  def buildAwsValue(): model.ResolvedTarget = {
    import ResolvedTarget.zioAwsBuilderHelper.BuilderOps
    model.ResolvedTarget
      .builder()
      .optionallyWith(resourceType.map(value => TargetResourceTypeId.unwrap(value)))(_.resourceType)
      .optionallyWith(targetName.map(value => TargetName.unwrap(value)))(_.targetName)
      .optionallyWith(targetInformation.map(value => value.map { case (key, value) => TargetInformationKey.unwrap(key) -> TargetInformationValue.unwrap(value) }.asJava))(_.targetInformation)
      .build()
  }
}

object ResolvedTarget {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ResolvedTarget] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: ResolvedTarget = ResolvedTarget(resourceType, targetName, targetInformation)
    def resourceType: Optional[TargetResourceTypeId]
    def targetName: Optional[TargetName]
    def targetInformation: Optional[Map[TargetInformationKey, TargetInformationValue]]
  }

  final private class Wrapper(impl: model.ResolvedTarget) extends ResolvedTarget.ReadOnly {
    override val resourceType: Optional[TargetResourceTypeId] =
      optionalFromNullable(impl.resourceType()).map(value => TargetResourceTypeId(value))
    override val targetName: Optional[TargetName] =
      optionalFromNullable(impl.targetName()).map(value => TargetName(value))
    override val targetInformation: Optional[Map[TargetInformationKey, TargetInformationValue]] =
      // toMap turns the converted view into an immutable Scala map, which matches the declared
      // field type.
      optionalFromNullable(impl.targetInformation()).map(value => value.asScala.map { case (key, value) => TargetInformationKey(key) -> TargetInformationValue(value) }.toMap)
  }

  def wrap(impl: model.ResolvedTarget): ResolvedTarget.ReadOnly = new Wrapper(impl)
}
